package app.db;

import java.util.Locale;

/**
 * One runnable for three actions chosen by type; target must be the class that branch casts to, or
 * the cast throws ClassCastException.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            default:
                // Every type belonged to libraries' own runnables (Firestore schema and online
                // state); the app posts none of them.
                return;
        }
    }

    public DelayedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
