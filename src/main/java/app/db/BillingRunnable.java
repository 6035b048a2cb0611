package app.db;

import billing.ListSubmitter;

import purchase.PurchaseResult;

/**
 * Kind 0 notifies the connection's delegate. Every other kind reports a pending purchase to the
 * submitter's listener.
 */
public final class BillingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectionHolder this$0 = (ConnectionHolder) this.target;
                r4.h_2.h(this$0, "this$0");
                this$0.delegate.onQuery();
                return;
            default:
                ListSubmitter listSubmitter = (ListSubmitter) this.target;
                // The submitter passes itself as the source, along with a fixed pending-state
                // warning and the codes as given.
                listSubmitter.listener.onResult(listSubmitter, new PurchaseResult(7, "Warning: purchase can not be acknowledged because the state is PENDING. Please acknowledge the purchase later", 99));
                return;
        }
    }

    public BillingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
