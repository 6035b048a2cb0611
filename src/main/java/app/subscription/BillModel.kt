/*
 * Holds one purchase record and defines value equality over all six fields, with a matching hash
 * and a readable string form; toString and hashCode pass productPeriod through enum helpers, while
 * equals compares the raw int.
 */
package app.subscription

import enumutil.EnumUtils

// productPeriod holds an int-encoded enum value; 0 means none
class BillModel(
    var product: String? = null,
    var purchaseToken: String? = null,
    var orderId: String? = null,
    var purchaseTime: Long = 0,
    var isAcknowledged: Boolean = false,
    var productPeriod: Int = 1
) {
    override fun toString(): String {
        return "BillModel(product=" + product + ", purchaseToken=" + purchaseToken +
                ", orderId=" + orderId + ", purchaseTime=" + purchaseTime +
                ", isAcknowledged=" + isAcknowledged +
                ", productPeriod=" + ProductPeriod.nameOf(productPeriod) + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillModel) {
            return false
        }
        if (product != other.product) {
            return false
        }
        if (purchaseToken != other.purchaseToken) {
            return false
        }
        if (orderId != other.orderId) {
            return false
        }
        if (purchaseTime != other.purchaseTime) {
            return false
        }
        if (isAcknowledged != other.isAcknowledged) {
            return false
        }
        return productPeriod == other.productPeriod
    }

    override fun hashCode(): Int {
        var result = product?.hashCode() ?: 0
        result = result * 31 + (purchaseToken?.hashCode() ?: 0)
        result = result * 31 + (orderId?.hashCode() ?: 0)
        // This folds the 64-bit time into 32 bits: for purchaseTime = 1L shl 32, the shifted value
        // is 1, the xor is (1L shl 32) + 1, and toInt keeps 1.
        result = result * 31 + (purchaseTime xor (purchaseTime ushr 32)).toInt()
        result = result * 31 + if (isAcknowledged) 1 else 0
        // A zero period skips EnumUtils.ordinal and adds nothing; the same int always goes through
        // the same call, so the hash stays consistent with equals.
        result = result * 31 + if (productPeriod != 0) EnumUtils.ordinal(productPeriod) else 0
        return result
    }
}
