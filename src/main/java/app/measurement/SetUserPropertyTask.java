/*
 * Runnable that captures an origin, property name, value and timestamp at construction and
 * forwards them unchanged to the handler's setUserPropertyInternal when run. The timestamp is the
 * one given to the constructor, not the time the task executes, so queuing delays do not shift it.
 */
package app.measurement;

public final class SetUserPropertyTask
implements Runnable {
    public final MeasurementHandler handler;
    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;

    public SetUserPropertyTask(MeasurementHandler measurementHandler, String origin, String name, Object value, long timestamp) {
        this.handler = measurementHandler;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MeasurementHandler measurementHandler = this.handler;
        String origin = this.origin;
        String name = this.name;
        Object value = this.value;
        long timestamp = this.timestamp;
        measurementHandler.setUserPropertyInternal(origin, name, value, timestamp);
    }
}
