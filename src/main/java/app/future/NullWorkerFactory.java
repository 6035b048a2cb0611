package app.future;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends WorkerFactory {

    /**
     * Returns null for every class name, so this factory never creates a worker.
     */
    @Override
    public final androidx.work.c_2 createWorker(Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        return null;
    }
}
