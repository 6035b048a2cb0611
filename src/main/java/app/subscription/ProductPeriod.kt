package app.subscription

/**
 * The billing period of a plan, kept as ints in SubDetailModel and BillModel.productPeriod: 1 is
 * monthly ("P1M"), 2 yearly ("P1Y"), as PayActivity reads them from the offer.
 */
object ProductPeriod {
    const val MONTHLY = 1
    const val YEARLY = 2

    fun nameOf(period: Int): String = when (period) {
        MONTHLY -> "MONTHLY"
        YEARLY -> "YEARLY"
        else -> "null"
    }

    /**
     * The title a plan row shows for its period.
     */
    fun formatPeriod(period: Int): String = when (period) {
        YEARLY -> "Yearly"
        else -> "Monthly"
    }
}
