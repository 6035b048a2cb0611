package app.db;

import scheduler.Scheduler;
import schema.SchemaUpgrader;

/**
 * Library code that R8 had merged into PlanShareRunnable: Firestore's schema creating its
 * data_migrations table (kind 3) and a scheduler update under its lock (default). Firestore isn't
 * served and neither is reachable from the app, so this stays out of the build, kept as the first
 * commit wrote it. kind and target are PlanShareRunnable's fields.
 */
public final class PlanShareRunnableLibraryParts {

    public final void run() {
        switch (this.kind) {
            case 3:
                SchemaUpgrader this$04 = (SchemaUpgrader) this.target;
                // migration_name is the primary key, so each name can be recorded only once.
                // Without IF NOT EXISTS, a rerun throws.
                this$04.db.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))");
                return;
            default:
                Scheduler this$05 = (Scheduler) this.target;
                Object lock = Scheduler.lock;
                this$05.update(false);
                return;
        }
    }
}
