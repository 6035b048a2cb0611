/*
 * Creates WorkManager workers by looking up the requested worker class name in the provider map
 * taken from j_2.r at construction.
 */
package app.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import g8.j_2;

import ic.a_2;

import java.util.Map;

import app.future.q_2;

public final class AppWorkerFactory extends q_2 {
  public final Map<String, a_2<WorkerProvider<? extends ListenableWorker>>> workerProviders;

  public AppWorkerFactory() {
    super();
    workerProviders = j_2.r;
  }

  @Override
  public final ListenableWorker a(Context context, String workerClass, WorkerParameters parameters) {
    final a_2<WorkerProvider<? extends ListenableWorker>> provider = workerProviders.get(workerClass);
    // An unregistered class name yields null; for a registered one, the provider's get() result
    // builds the worker from the context and parameters.
    if (provider == null) {
      return null;
    }

    return provider.get().create(context, parameters);
  }
}
