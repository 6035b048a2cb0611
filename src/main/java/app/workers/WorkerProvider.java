package app.workers;

import androidx.work.ListenableWorker;

/**
 * Typed by the worker class it builds, though create returns plain ListenableWorker.
 */
public interface WorkerProvider<T extends ListenableWorker> {
  ListenableWorker create();
}
