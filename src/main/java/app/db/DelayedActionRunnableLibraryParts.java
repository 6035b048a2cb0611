package app.db;

import app.db.u_2;
import s9.o1_2;

import java.util.Locale;

/**
 * Library code that R8 had merged into DelayedActionRunnable: a library forwarder (type 0),
 * Firestore's schema creating its mutation tables (type 1) and Firestore's online-state timeout
 * (default). Firestore isn't served and the app builds none of them, so this stays out of the
 * build, kept as the first commit wrote it. type and target are DelayedActionRunnable's fields.
 */
public final class DelayedActionRunnableLibraryParts {

    public final void run() {
        switch (this.type) {
            case 0:
                {
                    u_2 forwarder = (u_2) this.target;
                    forwarder.b.c(forwarder.a());
                    return;
                }
            case 1:
                {
                    o1_2 schema = (o1_2) this.target;
                    // Plain CREATE TABLE without IF NOT EXISTS, so running this branch on a
                    // database that already has these tables throws.
                    schema.a.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                    schema.a.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                    schema.a.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                    return;
                }
            default:
                {
                    w9.y_2 tracker = (w9.y_2) this.target;
                    // Any type other than 0 or 1 lands here.
                    tracker.c = null;
                    r1.a_2.f(tracker.a == q9.d0_2.UNKNOWN,
                            "Timer should be canceled if we transitioned to a different state.");
                    // The 10 in the message is text only; no timeout is set here.
                    tracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
                    tracker.b(q9.d0_2.OFFLINE);
                    return;
                }
        }
    }
}
