package app.db;

import app.db.c0_2;

/**
 * Library code that R8 had merged into WorkerCallbackRunnable: an androidx internal under the
 * scrambled name c0_2 (type 0; no such class is in the tree) and CoroutineWorker's own
 * future-cancelled listener (type 1). Neither is reached by the app, so this stays out of the
 * build, kept as the first commit wrote it. The switch around them is WorkerCallbackRunnable.run's;
 * type and target are its fields.
 */
public final class WorkerCallbackRunnableLibraryParts {

  public final void runLibraryTypes() {
    switch (this.type) {
      case 0: // c0_2
        {
          c0_2 database = (c0_2) this.target;
          database.l.a();
          return;
        }
      case 1: // CoroutineWorker
        {
          CoroutineWorker worker = (CoroutineWorker) this.target; // as in run
          // The worker's p is only touched when this check holds; otherwise nothing happens.
          if (worker.q.l instanceof e2.a_2.b_2) {
            worker.p.g(null);
          }
          return;
        }
    }
  }
}
