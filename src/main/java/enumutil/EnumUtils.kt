package enumutil

/**
 * The constants of an enum that the shrinker turned into plain ints: such an enum with n
 * constants has the values 1..n, and values(n) lists them (what the switch maps in app.enummap
 * size their tables by).
 */
object EnumUtils {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
