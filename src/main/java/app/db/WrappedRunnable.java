package app.db;

import java.util.Objects;

/**
 * The constructor takes (first, second, kind). The two-argument constructor fixes kind 3, with the
 * cache as second.
 */
public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    public WrappedRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean cancelled = false;
        switch (kind) {
            default:
                // Every kind belonged to libraries' own runnables (Room, WorkManager, Play
                // services, Sentry); the app posts none of them.
                return;
        }
    }
}
