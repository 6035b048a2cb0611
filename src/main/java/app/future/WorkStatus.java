/*
 * Lists the states of a piece of work; isFinished is true only for SUCCEEDED, FAILED and
 * CANCELLED.
 */
package app.future;

public enum WorkStatus {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;
    
    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
