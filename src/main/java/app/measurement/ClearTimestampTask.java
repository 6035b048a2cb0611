/*
 * Runnable that, when run, copies the tracker's pendingStart into its sessionStart; both fields
 * belong to the shared SessionTracker.
 */
package app.measurement;

public final class ClearTimestampTask implements Runnable {
    public final SessionTracker tracker;

    public ClearTimestampTask(SessionTracker sessionTracker) {
        this.tracker = sessionTracker;
    }

    @Override
    public final void run() {
        SessionTracker sessionTracker = this.tracker;
        sessionTracker.sessionStart = sessionTracker.pendingStart;
    }
}
