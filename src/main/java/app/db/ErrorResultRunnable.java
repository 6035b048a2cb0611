package app.db;

import com.android.billingclient.api.BillingResult;

import app.db.c0_2;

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

    public ErrorResultRunnable(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
}
