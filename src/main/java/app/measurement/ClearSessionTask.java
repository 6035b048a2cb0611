/*
 * Runnable that clears the database's session data for the timestamp fixed at construction, then
 * sets the tracker's sessionStart to null.
 */
package app.measurement;

public final class ClearSessionTask implements Runnable {
    public final SessionTracker tracker;
    public final long timestamp;

    public ClearSessionTask(SessionTracker sessionTracker, long timestamp) {
        this.tracker = sessionTracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.tracker.measurement.getDatabase().clearSessionData(this.timestamp);
        this.tracker.sessionStart = null;
    }
}
