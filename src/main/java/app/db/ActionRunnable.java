package app.db;

import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;

import sqlite.SupportQuery;

/**
 * Behaviour is picked by kind: 0 reports a query to the holder's delegate, and any other value
 * shows a power menu and then runs a follow-up.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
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

    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
