/*
 * Runnable that sets the handler's session start to the timestamp captured at construction,
 * passing true, then asks the measurement service to reset analytics data asynchronously with a
 * fresh AtomicReference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetSessionTask
implements Runnable {
    public final MeasurementHandler handler;
    public final long timestamp;

    public ResetSessionTask(MeasurementHandler measurementHandler, long timestamp) {
        this.handler = measurementHandler;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MeasurementHandler measurementHandler = this.handler;
        long timestamp = this.timestamp;
        measurementHandler.setSessionStart(timestamp, true);
        this.handler.measurement.getService().resetAnalyticsDataAsync(new AtomicReference<>());
    }
}
