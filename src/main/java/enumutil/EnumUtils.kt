package enumutil

/**
 * Helpers for enums kept as plain ints: a constant is its ordinal plus one, so 0 means none.
 */
object EnumUtils {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1

    /**
     * The int values of an enum with [size] constants, in declaration order: 1 to size.
     */
    @JvmStatic
    fun values(size: Int): IntArray = IntArray(size) { it + 1 }
}
