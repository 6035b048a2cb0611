/*
 * Stand-in for the billing-connector wrapper's purchase (the wrapper around Play Billing is not
 * served). Part of the unpaid billing stand-in: see billing.ListSubmitter, which reports none.
 */
package model;

public final class PurchaseInfo {
    private final String product;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final boolean autoRenewing;
    private final boolean acknowledged;
    private final String originalJson;

    public PurchaseInfo(String product, String purchaseToken, String orderId, long purchaseTime,
                        boolean autoRenewing, boolean acknowledged, String originalJson) {
        this.product = product;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
        this.originalJson = originalJson;
    }

    /** The product id bought. */
    public String getProduct() {
        return product;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
