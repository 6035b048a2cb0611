/*
 * Supplies no workers: createWorker returns null for every class name, so WorkManager falls back
 * to its default worker creation.
 */
package app.future;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends WorkerFactory {

    @Override
    public final ListenableWorker createWorker(Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        return null;
    }
}
