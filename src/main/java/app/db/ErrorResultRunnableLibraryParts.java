package app.db;

import com.android.billingclient.api.BillingResult;

import app.db.c0_2;

/**
 * Library code that R8 had merged into ErrorResultRunnable: a library internal on a c0_2 (type 0)
 * and the billing-connector wrapper reporting a BillingResult as an error (default). Neither
 * library is served and the app posts neither, so this stays out of the build, kept as the first
 * commit wrote it. type, target and extra are ErrorResultRunnable's fields.
 */
public final class ErrorResultRunnableLibraryParts {

    public final void run() {
        switch (this.type) {
            case 0:
                {
                    c0_2 database = (c0_2) this.target;
                    database.l.a();
                    return;
                }
            default:
                {
                    tb.m_2 connector = (tb.m_2) this.target;
                    BillingResult result = (BillingResult) this.extra;
                    // Same leading 9 as the fixed no-product report, but the other values come
                    // from the result.
                    connector.d.c(connector, new vb.a_2(9, result.b, result.a));
                    return;
                }
        }
    }
}
