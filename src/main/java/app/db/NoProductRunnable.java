package app.db;

import app.db.c0_2;

/**
 * Type 0 expects a c0_2 target; any other type expects a tb.m_2 and reports fixed values 9 and 99.
 */
public final class NoProductRunnable implements Runnable {
    public final int type;
    public final Object target;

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
                    connector.d.c(connector, new vb.a_2(9, "No product found", 99));
                    return;
                }
        }
    }

    public NoProductRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
