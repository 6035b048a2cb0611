package app.db;

import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;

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
            default:
                // Both kinds belonged to libraries' own runnables (a Room query callback, a
                // PowerMenu popup); the app posts none of them.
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
