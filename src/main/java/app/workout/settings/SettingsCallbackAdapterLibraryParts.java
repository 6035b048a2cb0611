/*
 * Three callbacks that each cast the shared target to the type they need. execute reschedules
 * uploads for each context the event store reports as active, and b hands the activity-result host
 * a new handler bound to that host. onAvailable registers a crash-origin listener with the
 * analytics bridge. Once registered, it makes one breadcrumb receiver, holding the proxy's
 * existing handlers, and one blocking event logger the sources for both the listener and the
 * proxy.
 */
package app.workout.settings;

import android.util.Log;

import androidx.appcompat.widget.o_2;

import analytics.AnalyticsBridge;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import breadcrumbs.handlers.BreadcrumbHandler;

import crash.analytics.AnalyticsProxy;
import crash.analytics.CrashOriginListener;

import deferred.DeferredValue;
import deferred.ValueProvider;

import eventlog.DirectEventLogger;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import results.ActivityResultHost;
import results.ResultHandler;

import transport.TransportTarget;
import transport.scheduling.UploadRescheduler;
import transport.sync.SyncGuard;

/**
 * Library code that R8 had merged into SettingsCallbackAdapter: datatransport's upload rescheduler
 * (execute, SyncGuard.Section), an activity-result handler (b, androidx.activity.result.b_2) and
 * Crashlytics taking the analytics connector (onAvailable, DeferredValue.Handler). None of them is
 * served or built by the app, so this stays out of the build, kept as the first commit wrote it.
 * target is SettingsCallbackAdapter's field.
 */
public final class SettingsCallbackAdapterLibraryParts {

    /**
     * Passes 1 for every active context and returns null, as the callback produces no value.
     */
    @Override
    public final Object execute() {
        UploadRescheduler rescheduler = (UploadRescheduler) this.target;
        for (TransportTarget transportTarget : rescheduler.eventStore.loadActiveContexts()) {
            rescheduler.scheduler.schedule(transportTarget, 1);
        }
        return null;
    }


    @Override
    public final void b(Object obj) {
        // The incoming obj is ignored; the new handler is built from the host alone.
        ActivityResultHost host = (ActivityResultHost) this.target;
        host.handleResult(new ResultHandler(host));
    }


    /**
     * The "crash" origin is tried only when the "clx" registration returns null; if both return
     * null, nothing is wired and only the final error is logged.
     */
    @Override
    public final void onAvailable(ValueProvider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        o_2 logger = o_2.e;
        logger.e("AnalyticsConnector now available.");
        AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        DirectEventLogger directLogger = new DirectEventLogger(bridge);
        CrashOriginListener listener = new CrashOriginListener();
        AnalyticsBridge.Registration registration = bridge.register("clx", listener);
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fall back to the older origin name
            registration = bridge.register("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (registration != null) {
            logger.e("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            BlockingEventLogger blockingLogger = new BlockingEventLogger(directLogger);
            // Copying the handlers and setting all four fields under the proxy's lock keeps other
            // code that synchronizes on the proxy from seeing the handler list mid-copy or the
            // fields half set.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    receiver.register(handler);
                }
                // The listener and the proxy are given the very same receiver and logger
                // instances.
                listener.breadcrumbReceiver = receiver;
                listener.eventReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            logger.H("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

}
