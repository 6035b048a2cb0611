/*
 * Runnable that hands an intent to the wakeful service's handler, treated as a JobServiceHandler,
 * but only for the start ID the handler reports as the last one.
 */
package app.measurement;

import android.content.Intent;

public final class WakefulIntentTask
implements Runnable {
    public final WakefulService service;
    public final int startId;
    public final EventLogger logger;
    public final Intent intent;

    public WakefulIntentTask(WakefulService wakefulService, int startId, EventLogger eventLogger, Intent intent) {
        this.service = wakefulService;
        this.startId = startId;
        this.logger = eventLogger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        WakefulService wakefulService = this.service;
        int startId = this.startId;
        EventLogger eventLogger = this.logger;
        Intent intent = this.intent;
        // Earlier start IDs do nothing; for the last one both warnings are logged before
        // handleIntent runs, so they appear even if handling fails.
        if (((JobServiceHandler) wakefulService.handler).isLastStartId(startId)) {
            eventLogger.warning.logWithValue("Local AppMeasurementService processed last upload request. StartId", startId);
            wakefulService.getLogger().warning.log("Completed wakeful intent.");
            ((JobServiceHandler) wakefulService.handler).handleIntent(intent);
        }
    }
}
