/*
 * Describes one purchasable plan offer shown as a row, with value equality across all twelve
 * fields and a hash built from the same fields. type and productPeriod are stored as ints;
 * toString prints their names, and hashCode feeds them through EnumUtils.ordinal, while equals
 * compares the ints directly.
 */
package app.subscription

import enumutil.EnumUtils

// type and productPeriod hold int-encoded enum values
class SubDetailModel(
    var isSelected: Boolean = false,
    var type: Int = 2,
    var productPeriod: Int = 1,
    var offerId: String? = null,
    var offerToken: String? = null,
    var basePlanId: String? = null,
    var formattedPrice: String? = "...",
    var priceAmountMicros: Long = 0L,
    var priceCurrencyCode: String? = null,
    var billingPeriod: String? = null,
    var billingCycleCount: Int = 0,
    var storeIndex: Int = 0
) {
    override fun toString(): String {
        return "SubDetailModel(isSelected=" + isSelected + ", type=" + SubType.nameOf(type) +
                ", productPeriod=" + ProductPeriod.nameOf(productPeriod) +
                ", offerId=" + offerId + ", offerToken=" + offerToken +
                ", basePlanId=" + basePlanId + ", formattedPrice=" + formattedPrice +
                ", priceAmountMicros=" + priceAmountMicros +
                ", priceCurrencyCode=" + priceCurrencyCode +
                ", billingPeriod=" + billingPeriod +
                ", billingCycleCount=" + billingCycleCount +
                ", storeIndex=" + storeIndex + ')'
    }

    /**
     * isSelected takes part in equality, so toggling selection makes two otherwise identical
     * offers unequal and makes PayItemDiffCallback report changed contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubDetailModel) {
            return false
        }
        if (isSelected != other.isSelected) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (productPeriod != other.productPeriod) {
            return false
        }
        if (offerId != other.offerId) {
            return false
        }
        if (offerToken != other.offerToken) {
            return false
        }
        if (basePlanId != other.basePlanId) {
            return false
        }
        if (formattedPrice != other.formattedPrice) {
            return false
        }
        if (priceAmountMicros != other.priceAmountMicros) {
            return false
        }
        if (priceCurrencyCode != other.priceCurrencyCode) {
            return false
        }
        if (billingPeriod != other.billingPeriod) {
            return false
        }
        if (billingCycleCount != other.billingCycleCount) {
            return false
        }
        return storeIndex == other.storeIndex
    }

    /**
     * Every field is a var, so the hash changes after any mutation, and an instance used as a hash
     * key must not be modified.
     */
    override fun hashCode(): Int {
        var result = if (isSelected) 1 else 0
        // Equal type ints give equal ordinals, which keeps the hash consistent with equals.
        result = result * 31 + EnumUtils.ordinal(type)
        result = result * 31 + EnumUtils.ordinal(productPeriod)
        result = result * 31 + (offerId?.hashCode() ?: 0)
        result = result * 31 + (offerToken?.hashCode() ?: 0)
        result = result * 31 + (basePlanId?.hashCode() ?: 0)
        result = result * 31 + (formattedPrice?.hashCode() ?: 0)
        // This folds the Long into an Int: 4_990_000 micros has no high bits, so ushr 32 gives 0
        // and the value passes through unchanged.
        result = result * 31 + (priceAmountMicros xor (priceAmountMicros ushr 32)).toInt()
        result = result * 31 + (priceCurrencyCode?.hashCode() ?: 0)
        result = result * 31 + (billingPeriod?.hashCode() ?: 0)
        // The count is added as is, so a count of 0 leaves only the multiplied running result.
        result = result * 31 + billingCycleCount
        result = result * 31 + storeIndex
        return result
    }
}
