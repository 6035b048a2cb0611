package app.db;

import billing.ListSubmitter;

import purchase.PurchaseResult;

/**
 * Library code that R8 had merged into BillingRunnable: a Room query-interceptor statement
 * reporting its query (kind 0) and the billing-connector wrapper reporting a pending purchase
 * (default). The Room call lost its arguments, the wrapper isn't served and the app posts neither,
 * so this stays out of the build, kept as the first commit wrote it. kind and target are
 * BillingRunnable's fields.
 */
public final class BillingRunnableLibraryParts {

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
}
