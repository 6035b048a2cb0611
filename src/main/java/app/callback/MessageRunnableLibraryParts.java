package app.callback;

/**
 * Library code that R8 had merged into MessageRunnable: Sentry's scope cache writing or clearing
 * environment.json (every kind but 0, on an io.sentry.cache.g_2). Sentry is not served here, so
 * this stays out of the build, kept as the first commit wrote it. target and message are
 * MessageRunnable's fields.
 */
public final class MessageRunnableLibraryParts {

    public final void runDefaultKind() {
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.target;
                String str2 = this.message;
                // A null message goes to g and a non-null one to j, both for environment.json.
                if (str2 == null) {
                    cache.g("environment.json");
                } else {
                    cache.j(str2, "environment.json");
                }
    }
}
