/*
 * Stand-in for the billing-connector wrapper's product (the wrapper around Play Billing is not
 * served). Part of the unpaid billing stand-in: see billing.ListSubmitter, which finds no product.
 */
package model;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public final class ProductInfo {
    private final ProductDetails productDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductInfo(ProductDetails productDetails, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productDetails = productDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    /** The product id. */
    public String getProduct() {
        return productDetails.getProductId();
    }

    /** "subs" or "inapp". */
    public String getType() {
        return productDetails.getProductType();
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /** The offers of a subscription, in the store's order; empty for other products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerId;
        private final String offerToken;
        private final String basePlanId;
        private final List<PricingPhase> pricingPhases;

        public SubscriptionOfferDetails(String offerId, String offerToken, String basePlanId, List<PricingPhase> pricingPhases) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.basePlanId = basePlanId;
            this.pricingPhases = pricingPhases;
        }

        /** Null for a base plan without an offer. */
        public String getOfferId() {
            return offerId;
        }

        /** The token a purchase flow names the offer by. */
        public String getOfferToken() {
            return offerToken;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public List<PricingPhase> getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final int billingCycleCount;

        public PricingPhase(String billingPeriod, String formattedPrice, long priceAmountMicros, String priceCurrencyCode, int billingCycleCount) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingCycleCount = billingCycleCount;
        }

        /** ISO 8601 period, e.g. "P1M" or "P1Y". */
        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }
    }
}
