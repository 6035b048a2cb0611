package app.timer;

import app.ui.ViewUtils;

import app.ui.overlay.OverlayAnimator;
import app.ui.overlay.ProgressDialogHandle;

import billing.ListSubmitter;

import billingmodel.PurchaseType;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Objects;

/**
 * One adapter serves three callback roles. target must be of the type each role casts it to, or
 * that cast throws ClassCastException.
 */
public final class ResultAdapter implements androidx.activity.result.b_2, OverlayAnimator.UpdateListener, PurchasesResponseListener {
    public final Object target;

    public ResultAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void b(Object obj) {
        TimerFragment fragment = (TimerFragment) this.target;
        Boolean bool = (Boolean) obj;
        int i = TimerFragment.DEFAULT_REQUEST_INDEX;
        r4.h_2.h(fragment, "this$0");
        // Only a false result shows the toast.
        if (!bool) {
            ViewUtils.showFragmentToast(fragment, fragment.v(2131951929));
        }
    }

    @Override
    public final void d(BillingResult billingResult, List list) {
        ListSubmitter listSubmitter = (ListSubmitter) target;
        Objects.requireNonNull(listSubmitter);
        // Only when billingResult.a is 0 is the list submitted, even an empty one. Any other value
        // only logs a failure.
        if (billingResult.a == 0) {
            if (list.isEmpty()) {
                listSubmitter.log("Query IN-APP Purchases: the list is empty");
            } else {
                listSubmitter.log("Query IN-APP Purchases: data found and progress");
            }
            listSubmitter.submitList(PurchaseType.INAPP, list, true);
            return;
        }
        listSubmitter.log("Query IN-APP Purchases: failed");
    }

    @Override
    public final void onUpdate(float f) {
        ((ProgressDialogHandle) target).progressListener.onProgress(f);
    }
}
