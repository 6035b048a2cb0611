/*
 * Maps access kinds to stored integers (-1, 0, 1) and back.
 */
package co.garnobex.aion.model.enums

enum class ActType(private val value : Int) {
    PREMIUM(-1), AD(0), FREE(1);

    fun getValue(): Int {
        return value
    }

    companion object {
        /**
         * Null or unmatched values throw NullPointerException through the !! operator.
         */
        fun find(value : Int?) : ActType {
            return values().find {
                it.getValue() == value
            }!!
        }
    }
}
