package app.db;

/**
 * Kind 0 notifies the connection's delegate. Every other kind reports a pending purchase to the
 * submitter's listener.
 */
public final class BillingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                // Both kinds belonged to libraries' own runnables (a Room query callback, the
                // billing wrapper's pending-purchase report); the app posts none of them.
                return;
        }
    }

    public BillingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
