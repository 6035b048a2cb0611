package app.db;

import android.content.Intent;
import service.IntentHandler;

/**
 * Library code that R8 had merged into ShareMessageRunnable: a Room query-interceptor statement
 * reporting its query (kind 0), a Play services intent handler (kind 3) and Sentry's ANR watcher
 * taking its transport (default). None of them is reachable from the app, and the Room one lost
 * its arguments, so this stays out of the build, kept as the first commit wrote it. kind, first and
 * second are ShareMessageRunnable's fields.
 */
public final class ShareMessageRunnableLibraryParts {

    public final void run() {
        switch (this.kind) {
            case 0:
                StatementHolder this$0 = (StatementHolder) this.first;
                String $query = (String) this.second;
                r4.h_2.h(this$0, "this$0");
                r4.h_2.h($query, "$query");
                this$0.delegate.onQuery();
                return;

            case 3:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            default:
                io.sentry.android.core.a_2 watcher = (io.sentry.android.core.a_2) this.first;
                io.sentry.transport.e_2 provider = (io.sentry.transport.e_2) this.second;
                int ignored = io.sentry.android.core.a_2.w;
                Objects.requireNonNull(watcher);
                // s is assigned before t is set to false. Keep this order.
                watcher.s = provider.b();
                watcher.t.set(false);
                return;
        }
    }
}
