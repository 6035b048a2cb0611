/*
 * Stand-in for the billing-connector wrapper around Google Play Billing (not served). It answers
 * unpaid: the store has no product for the ids asked for and the user owns no purchase, so no
 * purchase flow can start. Its BillingClient is a real Play Billing client that is never connected:
 * a flow launched on it returns SERVICE_DISCONNECTED and completes nothing. Only the members the
 * app calls are here.
 */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.BillingError;
import model.ProductInfo;
import model.PurchaseInfo;
import purchase.PurchaseType;

public class ListSubmitter {
    private static final String TAG = "BillingConnector";

    public List<String> consumableIds;
    public List<String> nonConsumableIds;
    public List<String> subscriptionIds;
    public boolean autoAcknowledge;
    public boolean autoConsume;
    public boolean loggingEnabled;
    public SubmitterListener eventListener;

    private final BillingClient billingClient;
    private final List<ProductInfo> productInfoList = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private boolean released;

    public ListSubmitter(Context context) {
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener((result, purchases) -> log("Purchases updated: " + result.getResponseCode()))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    /** The products found in the store: none here. */
    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }

    public boolean isProductAvailable(String productId) {
        for (ProductInfo info : productInfoList) {
            if (info.getProduct().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the products and the user's purchases up. The answers come later on the main thread:
     * no product details and no purchase of any type asked for.
     */
    public void connect() {
        released = false;
        log("Connecting");
        uiHandler.post(() -> {
            if (released || eventListener == null) {
                return;
            }
            eventListener.onProductDetails(Collections.unmodifiableList(productInfoList));
            if (hasIds(consumableIds) || hasIds(nonConsumableIds)) {
                eventListener.onProductPurchases(PurchaseType.INAPP, Collections.<PurchaseInfo>emptyList());
            }
            if (hasIds(subscriptionIds)) {
                eventListener.onProductPurchases(PurchaseType.SUBS, Collections.<PurchaseInfo>emptyList());
            }
        });
    }

    /** Reports an error to the listener on the main thread. */
    public void reportError(String message) {
        log(message);
        uiHandler.post(() -> {
            if (!released && eventListener != null) {
                eventListener.onBillingError(this, new BillingError(0, message, 99));
            }
        });
    }

    /** Ends the connection; answers still pending are dropped. */
    public void release() {
        released = true;
        billingClient.endConnection();
        log("Released");
    }

    /**
     * Reports the purchases a Play Billing query returned, of one product type, to the listener on
     * the main thread. This stand-in's client never connects, so no query reaches it.
     */
    public void processPurchases(PurchaseType productType, List<Purchase> purchases, boolean isRestore) {
        List<PurchaseInfo> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            for (String product : purchase.getProducts()) {
                found.add(new PurchaseInfo(product, purchase.getPurchaseToken(), purchase.getOrderId(),
                        purchase.getPurchaseTime(), purchase.isAutoRenewing(), purchase.isAcknowledged(),
                        purchase.getOriginalJson()));
            }
        }
        uiHandler.post(() -> {
            if (!released && eventListener != null) {
                eventListener.onProductPurchases(productType, found);
            }
        });
    }

    private static boolean hasIds(List<String> ids) {
        return ids != null && !ids.isEmpty();
    }

    public void log(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }
}
