/*
 * Stand-in for the billing-connector wrapper's event listener (the wrapper around Play Billing is
 * not served). Part of the unpaid billing stand-in: see billing.ListSubmitter.
 */
package billing;

import java.util.List;

import model.BillingError;
import model.ProductInfo;
import model.PurchaseInfo;
import purchase.PurchaseType;

public interface SubmitterListener {
    /** The products found in the store for the ids asked for. */
    void onProductDetails(List<ProductInfo> details);

    /** The purchases the user owns of one product type. */
    void onProductPurchases(PurchaseType productType, List<PurchaseInfo> purchases);

    /** Purchases just made through a purchase flow. */
    void onPurchasesUpdated(List<PurchaseInfo> purchases);

    /** A purchase acknowledged. */
    void onPurchaseFound(PurchaseInfo purchaseInfo);

    void onPurchaseConsumed(PurchaseInfo purchase);

    void onBillingError(ListSubmitter client, BillingError billingError);
}
