package app.timer;

import app.ui.ViewUtils;

import androidx.activity.result.ActivityResultCallback;


import billing.ListSubmitter;

import purchase.PurchaseType;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Objects;

/**
 * One adapter serves two callback roles. target must be of the type each role casts it to, or
 * that cast throws ClassCastException.
 */
public final class ResultAdapter implements ActivityResultCallback<Boolean>, PurchasesResponseListener {
    public final Object target;

    public ResultAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        TimerFragment fragment = (TimerFragment) this.target;
        Boolean bool = (Boolean) obj;
        int i = TimerFragment.DEFAULT_REQUEST_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a false result shows the toast.
        if (!bool) {
            ViewUtils.showFragmentToast(fragment, fragment.getString(2131951929));
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        ListSubmitter listSubmitter = (ListSubmitter) target;
        Objects.requireNonNull(listSubmitter);
        // Only when the response code is 0 is the list submitted, even an empty one. Any other value
        // only logs a failure.
        if (billingResult.getResponseCode() == 0) {
            if (list.isEmpty()) {
                listSubmitter.log("Query IN-APP Purchases: the list is empty");
            } else {
                listSubmitter.log("Query IN-APP Purchases: data found and progress");
            }
            listSubmitter.processPurchases(PurchaseType.INAPP, list, true);
            return;
        }
        listSubmitter.log("Query IN-APP Purchases: failed");
    }
}
