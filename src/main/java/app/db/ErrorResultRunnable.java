package app.db;

import com.android.billingclient.api.BillingResult;

/**
 * Type 0 expects a c0_2 target; any other type expects a tb.m_2 target and a BillingResult in
 * extra.
 */
public final class ErrorResultRunnable
implements Runnable {
    public final int type;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (this.type) {
            default:
                // Both types belonged to libraries' own runnables (a library internal, the billing
                // wrapper's error report); the app posts none of them.
                return;
        }
    }

    public ErrorResultRunnable(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
