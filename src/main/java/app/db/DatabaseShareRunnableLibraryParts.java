package app.db;

import billing.ListSubmitter;

import schema.SchemaUpgrader;

/**
 * Library code that R8 had merged into DatabaseShareRunnable: Firestore's SQLite schema step that
 * adds the document-overlay table (kind 2) and the billing-connector wrapper's list submit (every
 * kind above 2). Neither is reached by the app and Firestore's internals are not served here, so
 * this stays out of the build, kept as the first commit wrote it. The switch around them is
 * DatabaseShareRunnable.run's.
 */
public final class DatabaseShareRunnableLibraryParts {

    public final void runLibraryKinds() {
        switch (this.kind) {
            case 2: // the schema step
                SchemaUpgrader this$03 = (SchemaUpgrader) this.target;
                // The table must exist before the two indexes below. There is no IF NOT EXISTS, so
                // running this twice on one database throws.
                this$03.db.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                SchemaUpgrader this$04 = (SchemaUpgrader) this.target;
                this$04.db.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                SchemaUpgrader this$05 = (SchemaUpgrader) this.target;
                this$05.db.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
            default: // the list submit
                // Every kind above 2 lands here, so target must be a ListSubmitter.
                ListSubmitter this$06 = (ListSubmitter) this.target;
                this$06.submit();
                return;
        }
    }
}
