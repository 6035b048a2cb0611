package app.subscription

/**
 * The kinds of a plan row, kept as ints in SubDetailModel.type: 1 is the pre-selected plan that
 * shows the save badge, 2 every other plan.
 */
object SubType {
    const val RECOMMENDED = 1
    const val REGULAR = 2

    fun nameOf(type: Int): String = when (type) {
        RECOMMENDED -> "RECOMMENDED"
        REGULAR -> "REGULAR"
        else -> "null"
    }
}
