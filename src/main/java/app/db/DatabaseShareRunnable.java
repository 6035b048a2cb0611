package app.db;

import billing.ListSubmitter;

import co.garnobex.aion.ui.activity.ShareViewModel;

import schema.SchemaUpgrader;

/**
 * The type of target depends on kind, so a mismatched pair fails with ClassCastException only when
 * run.
 */
public final class DatabaseShareRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CastChecker.assertNull(this.target);
                // the receiver is always null here, so this path always throws
                r4.h_2.h(null, "this$0");
                throw null;
            case 1:
                ShareViewModel this$02 = (ShareViewModel) this.target;
                r4.h_2.h(this$02, "this$0");
                // Sets the share step to 3. PlanShareRunnable kind 1 sets step 2.
                this$02.getStepLiveData().k(3);
                return;
            case 2:
                SchemaUpgrader this$03 = (SchemaUpgrader) this.target;
                // The table must exist before the two indexes below. There is no IF NOT EXISTS, so
                // running this twice on one database throws.
                this$03.db.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                SchemaUpgrader this$04 = (SchemaUpgrader) this.target;
                this$04.db.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                SchemaUpgrader this$05 = (SchemaUpgrader) this.target;
                this$05.db.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
            default:
                // Every kind above 2 lands here, so target must be a ListSubmitter.
                ListSubmitter this$06 = (ListSubmitter) this.target;
                this$06.submit();
                return;
        }
    }

    public DatabaseShareRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
