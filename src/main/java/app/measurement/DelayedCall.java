/*
 * Runnable that passes a millisecond value to its target's execute method; the value is fixed at
 * construction, so a delayed run still sees the original time.
 */
package app.measurement;

public final class DelayedCall implements Runnable {
    public final long tsMillis;
    public final DelayedTarget target;

    public DelayedCall(DelayedTarget delayedTarget, long millis) {
        this.target = delayedTarget;
        this.tsMillis = millis;
    }

    @Override
    public final void run() {
        DelayedCall delayedCall = this;
        DelayedTarget delayedTarget = delayedCall.target;
        long millis = delayedCall.tsMillis;
        delayedTarget.execute(millis);
    }
}
