/*
 * Handles two callbacks over one untyped target. The purchases query response logs the outcome and
 * forwards subscription purchases. The scroll listener swaps which of three labels are visible
 * once valueTwo scrolls under the app bar. Each callback casts target to its own type on every
 * call.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.CardScreenBinding;
import app.ui.ViewUtils;

import billing.ListSubmitter;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import purchase.PurchaseType;

/**
 * Serves two callbacks, and target must match the one in use: ListSubmitter for purchases,
 * TTSSettingsFragment for scrolling.
 */
public final class SettingsScrollListener implements NestedScrollView.OnScrollChangeListener, PurchasesResponseListener
{
    public final Object target;
    
    
    public SettingsScrollListener(final Object target) {
        this.target = target;
    }
    
    
    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        final ListSubmitter listSubmitter = (ListSubmitter)this.target;
        // Response code 0 is the billing library's OK. Any other code is only logged, and no
        // purchases are processed.
        if (billingResult.getResponseCode() == 0) {
            if (list.isEmpty()) {
                listSubmitter.log("Query SUBS Purchases: the list is empty");
            }
            else {
                listSubmitter.log("Query SUBS Purchases: data found and progress");
            }
            // This is reached for an empty list as well; only the log line differs.
            listSubmitter.processPurchases(PurchaseType.SUBS, list, true);
        }
        else {
            listSubmitter.log("Query SUBS Purchases: failed");
        }
    }
    
    
    @Override
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        final TTSSettingsFragment fragment = (TTSSettingsFragment)this.target;
        // getLocationOnScreen fills [x, y], and index 1 is the top edge of valueTwo in screen
        // pixels.
        final int[] array = new int[2];
        ((CardScreenBinding)fragment.getBinding()).valueTwo.getLocationOnScreen(array);
        // A top above the app bar's height counts as hidden behind the bar; for example, y 40 with
        // a 56-pixel bar enters this branch.
        if (array[1] < ((CardScreenBinding)fragment.getBinding()).appBar.getHeight()) {
            // The fragment's ttsInitialized flag records which state is showing, so fades run only
            // when crossing the boundary, not on every scroll event.
            if (!fragment.getTtsInitialized()) {
                final TextView textView = ((CardScreenBinding)fragment.getBinding()).valueThree;
                // valueThree gets 0 while valueOne and valueTwo get 4, each with 1000; the else
                // branch below passes the opposite values.
                ViewUtils.setVisibilityWithFade(textView, 0, 1000L);
                final TextView textView2 = ((CardScreenBinding)fragment.getBinding()).valueOne;
                ViewUtils.setVisibilityWithFade(textView2, 4, 1000L);
                final TextView textView3 = ((CardScreenBinding)fragment.getBinding()).valueTwo;
                ViewUtils.setVisibilityWithFade(textView3, 4, 1000L);
                fragment.setTtsInitialized(true);
            }
        }
        else if (fragment.getTtsInitialized()) {
            final TextView textView4 = ((CardScreenBinding)fragment.getBinding()).valueThree;
            ViewUtils.setVisibilityWithFade(textView4, 4, 1000L);
            final TextView textView5 = ((CardScreenBinding)fragment.getBinding()).valueOne;
            ViewUtils.setVisibilityWithFade(textView5, 0, 1000L);
            final TextView textView6 = ((CardScreenBinding)fragment.getBinding()).valueTwo;
            ViewUtils.setVisibilityWithFade(textView6, 0, 1000L);
            fragment.setTtsInitialized(false);
        }
    }
}
