/*
 * Builds one ListenableWorker from an app context and WorkManager parameters; AppWorkerFactory
 * calls it on each successful lookup.
 */
package app.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerProvider<T extends ListenableWorker> {
  ListenableWorker create(Context appContext, WorkerParameters params);
}
