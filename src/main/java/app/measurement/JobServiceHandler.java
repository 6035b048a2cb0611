/*
 * Contract for checking a start ID, starting a job and handling an intent.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {
    public boolean isLastStartId(int startId);

    public void startJob(JobParameters parameters);

    public void handleIntent(Intent intent);
}
