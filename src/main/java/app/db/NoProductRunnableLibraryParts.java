package app.db;

import app.db.c0_2;

/**
 * Library code that R8 had merged into NoProductRunnable: a library internal on a c0_2 (type 0)
 * and the billing-connector wrapper reporting "No product found" (default). Neither library is
 * served and the app posts neither, so this stays out of the build, kept as the first commit wrote
 * it. type and target are NoProductRunnable's fields.
 */
public final class NoProductRunnableLibraryParts {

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
}
