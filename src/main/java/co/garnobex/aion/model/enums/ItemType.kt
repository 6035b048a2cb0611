package co.garnobex.aion.model.enums

/**
 * Declaration order differs from value: PRESET has ordinal 0 but value 1, so persist value,
 * not ordinal.
 */
enum class ItemType(private val value : Int) {
    PRESET(1), CUSTOM(0), IMPORTED(2);

    fun getValue(): Int {
        return value
    }

    companion object {
        /**
         * Throws NullPointerException when value is null or unknown.
         */
        fun find(value : Int?) : ItemType {
            return ItemType.values().find {
                it.getValue() == value
            }!!
        }
    }
}
