package app.db;

import sqlite.SupportQuery;
import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;

/**
 * Library code that R8 had merged into ActionRunnable: a Room query-interceptor statement reporting
 * its query (kind 0) and PowerMenu showing its popup before a follow-up (default). Both use the
 * libraries' private members and the app builds neither, so this stays out of the build, kept as
 * the first commit wrote it. kind, first, second and third are ActionRunnable's fields.
 */
public final class ActionRunnableLibraryParts {

    public final void run() {
        switch (this.kind) {
            case 0:
                StatementHolder this$0 = (StatementHolder) this.first;
                SupportQuery $query = (SupportQuery) this.second;
                QueryInterceptorProgram $queryInterceptorProgram = (QueryInterceptorProgram) this.third;
                r4.h_2.h(this$0, "this$0");
                r4.h_2.h($query, "$query");
                r4.h_2.h($queryInterceptorProgram, "$queryInterceptorProgram");
                Callbacks.Callback callback = this$0.delegate;
                $query.getSql();
                callback.onQuery();
                return;
            default:
                // Every kind other than 0 lands here, so first, second and third must be a menu,
                // an anchor view and a Runnable.
                AbstractPowerMenu this$02 = (AbstractPowerMenu) this.first;
                View view = (View) this.second;
                Runnable runnable = (Runnable) this.third;
                if (this$02.v) {
                    // Gravity 17 is Gravity.CENTER, so with zero offsets the popup is centred on
                    // the anchor's window.
                    this$02.o.showAtLocation(view, 17, 0, 0);
                }
                // The follow-up runs whether or not the popup was shown.
                runnable.run();
                return;
        }
    }
}
