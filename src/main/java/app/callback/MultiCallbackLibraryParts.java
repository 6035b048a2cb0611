/*
 * Casts one shared target field to a different type in each callback: a purchases-updated result
 * is sorted by its integer code into a message passed to the target's c and, for most failure
 * codes, a runnable posted through its f(); a permission result is wrapped with the fragment and
 * handed to the fragment's n0; a task handed to c is forwarded to the holder's current b, and also
 * kept in the holder's list while that b is a w8.c_2. target must already hold the type each
 * callback casts to, or the cast throws ClassCastException.
 */
package app.callback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Library code that R8 had merged into MultiCallback: the billing-connector wrapper's
 * purchases-updated listener (tb.m_2), PermissionX's request-fragment result (the default kind of
 * onActivityResult, gb.m_2) and a Crashlytics task holder (t8.a_2). The billing-connector wrapper
 * and Crashlytics are not served here and PermissionX's fragment is its own internal, so this stays
 * out of the build, kept as the first commit wrote it. target is MultiCallback's field.
 */
public final class MultiCallbackLibraryParts implements w8.b_2, PurchasesUpdatedListener {

    /**
     * Codes 12 and -1 only pass a reconnect message to c; code 0 only forwards the purchases list;
     * codes 1 to 8 build a message from the prefix and the code, pass it to c, and post a runnable
     * carrying billing and the result, except code 4, whose message goes to c without a posted
     * runnable.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        tb.m_2 billing = (tb.m_2) this.target;
        // Fails fast with NullPointerException when target was never set, before any code is read.
        Objects.requireNonNull(billing);
        int responseCode = billingResult.a;
        if (responseCode == 12) {
            billing.c("Initialization error: service network error. Trying to reconnect...");
        } else if (responseCode != -1) {
            if (responseCode == 0) {
                // An OK result with a null list is dropped silently: no message and nothing
                // posted.
                if (list != null) {
                    billing.i(ub.a_2.COMBINED, list, false);
                }
            } else if (responseCode != 1) {
                if (responseCode != 2) {
                    if (responseCode != 3) {
                        if (responseCode != 4) {
                            if (responseCode == 5) {
                                StringBuilder text = android.support.v4.media.a_2.a("Invalid arguments provided to the API. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new tb.e_2(billing, billingResult));
                            } else if (responseCode == 6) {
                                StringBuilder text = android.support.v4.media.a_2.a("Fatal error during the API action. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new w9.s_2(billing, billingResult, 1));
                            } else if (responseCode == 7) {
                                StringBuilder text = android.support.v4.media.a_2.a("Failure to purchase since item is already owned. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new w9.q_2(billing, billingResult, 1));
                            } else if (responseCode != 8) {
                                // Reached by any code outside -1 to 8 and 12, for example 9 or -2;
                                // this branch posts nothing, and its message wraps the result in a
                                // vb.a_2 instead of appending the bare code.
                                StringBuilder text = android.support.v4.media.a_2.a("Initialization error: ");
                                text.append(new vb.a_2(9, billingResult.b, billingResult.a));
                                billing.c(text.toString());
                            } else {
                                // Only code 8 lands here, since the branch above excludes it.
                                StringBuilder text = android.support.v4.media.a_2.a("Failure to consume since item is not owned. Response code: ");
                                text.append(billingResult.a);
                                billing.c(text.toString());
                                billing.f().post(new tb.f_2(billing, billingResult));
                            }
                        } else {
                            StringBuilder text = android.support.v4.media.a_2.a("Requested product is not available for purchase. Response code: ");
                            text.append(billingResult.a);
                            billing.c(text.toString());
                            billing.f().post(new w9.r_2(billing, billingResult, 1));
                        }
                    } else {
                        StringBuilder text = android.support.v4.media.a_2.a("Billing API version is not supported for the type requested. Response code: ");
                        text.append(billingResult.a);
                        billing.c(text.toString());
                        billing.f().post(new q9.q_2(billing, billingResult, 2));
                    }
                } else {
                    StringBuilder text = android.support.v4.media.a_2.a("Network connection is down. Response code: ");
                    text.append(billingResult.a);
                    billing.c(text.toString());
                    billing.f().post(new a2.g_2(billing, billingResult, 3));
                }
            } else {
                StringBuilder text = android.support.v4.media.a_2.a("User pressed back or canceled a dialog. Response code: ");
                text.append(billingResult.a);
                billing.c(text.toString());
                billing.f().post(new q9.p_2(billing, billingResult, 1));
            }
        } else {
            billing.c("Initialization error: service disconnected/timeout. Trying to reconnect...");
        }
    }

    // onActivityResult, every kind but the app's: PermissionX's request fragment.
    public final void onActivityResultDefaultKind(Object obj) {
                    gb.m_2 fragment = (gb.m_2) this.target;
                    // The result object must be a Boolean; anything else throws ClassCastException
                    // here.
                    Boolean granted = (Boolean) obj;
                    int marker = gb.m_2.t0;
                    // Throws if the fragment is null, before the work is queued.
                    Intrinsics.h(fragment, "this$0");
                    fragment.n0(new gb.g_2(fragment, granted));
    }

    @Override
    public final void c(w8.a_2 task) {
        t8.a_2 holder = (t8.a_2) this.target;
        // Locking the holder makes the type check, the list add and the forward one step, so
        // another thread that also locks the holder cannot swap b between them.
        synchronized (holder) {
            // While b is a w8.c_2 the task is also remembered in c; with any other b it is only
            // forwarded.
            if (holder.b instanceof w8.c_2) {
                holder.c.add(task);
            }
            holder.b.c(task);
            return;
        }
    }
}
