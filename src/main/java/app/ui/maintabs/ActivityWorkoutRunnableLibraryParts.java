package app.ui.maintabs;

import results.ResultHandler;
import results.ResultValue;

/**
 * Library code that R8 had merged into ActivityWorkoutRunnable: an activity-result handler taking
 * its value (type 1) and Sentry's options cache writing proguard-uuid.json (default). The app posts
 * neither and Sentry isn't in the build, so this stays out of the build, kept as the first commit
 * wrote it. type, target and argument are ActivityWorkoutRunnable's fields.
 */
public final class ActivityWorkoutRunnableLibraryParts {

    public final void run() {
        switch (this.type) {
            case 1:
                ResultHandler resultHandler = (ResultHandler) this.target;
                ResultValue resultValue = (ResultValue) this.argument;
                resultHandler.handle(resultValue);
                return;
            default:
                io.sentry.cache.g_2 optionsCache = (io.sentry.cache.g_2) this.target;
                String str = (String) this.argument;
                // A null string and a non-null one take different calls, both naming the same
                // file.
                if (str == null) {
                    optionsCache.g("proguard-uuid.json");
                    return;
                } else {
                    optionsCache.j(str, "proguard-uuid.json");
                    return;
                }
        }
    }
}
