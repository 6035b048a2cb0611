package co.garnobex.aion.model.enums

/**
 * Declaration order differs from value: TYPE_PRESET has ordinal 0 but value 1, so persist value,
 * not ordinal.
 */
enum class ItemType(private val value : Int) {
    TYPE_PRESET(1), TYPE_CUSTOM(0), TYPE_IMPORTED(2);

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
