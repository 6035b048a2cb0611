package app.workout.settings;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsBridge;

import app.ui.ViewUtils;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbReceiver;
import breadcrumbs.handlers.BreadcrumbHandler;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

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
 * Serves several callback interfaces; each method casts target to its own type, so a mismatched
 * target throws ClassCastException.
 */
public final class SettingsCallbackAdapter implements NestedScrollView.c_2, SyncGuard.Section, DeferredValue.Handler, androidx.activity.result.b_2 {
    public final Object target;

    public SettingsCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object execute() {
        UploadRescheduler rescheduler = (UploadRescheduler) this.target;
        // Schedules every context the event store reports active; the section has no result, so it
        // returns null.
        for (TransportTarget transportTarget : rescheduler.eventStore.loadActiveContexts()) {
            rescheduler.scheduler.schedule(transportTarget, 1);
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        ActivityResultHost host = (ActivityResultHost) this.target;
        // The result object is ignored; a new handler is built around the host.
        host.handleResult(new ResultHandler(host));
    }

    @Override
    public final void onAvailable(ValueProvider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        o_2 logger = o_2.e;
        logger.e("AnalyticsConnector now available.");
        AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        DirectEventLogger directLogger = new DirectEventLogger(bridge);
        CrashOriginListener listener = new CrashOriginListener();
        // The "clx" origin is tried first, and "crash" only if that registration returns null.
        AnalyticsBridge.Registration registration = bridge.register("clx", listener);
        if (registration == null) {
            // 3 is Log.DEBUG, so this line appears only when debug logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fall back to the older origin name
            registration = bridge.register("crash", listener);
            if (registration != null) {
                // The update warning is logged only when the fallback origin succeeds.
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
            // Holding the proxy lock makes replaying the stored handlers and swapping in the new
            // receiver and logger one step for other code that locks the proxy.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    receiver.register(handler);
                }
                listener.breadcrumbReceiver = receiver;
                listener.eventReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
        } else {
            // When both origins return null, the proxy keeps its previous receiver and logger.
            logger.H("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    // Swaps the header title for the appbar title once the header scrolls under the appbar
    @Override
    public final void f(NestedScrollView nestedScrollView) {
        WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) this.target;
        int[] location = new int[2];
        fragment.getBinding().txtSettings.getLocationOnScreen(location);
        // location[1] is the title's y on screen; once it is above the appbar's height, the header
        // counts as scrolled under.
        if (location[1] < fragment.getBinding().appBar.getHeight()) {
            // The flag makes the animations run only on a change of state, not on every scroll
            // event.
            if (!fragment.appbarTitleShown) {
                TextView appbarTitle = fragment.getBinding().txtSettingsAppbar;
                ViewUtils.animateVisibility(appbarTitle, 0, 1000L);
                LinearLayout intervalName = fragment.getBinding().llIntervalName;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden views keep their layout
                // space.
                ViewUtils.animateVisibility(intervalName, 4, 1000L);
                TextView settingsTitle = fragment.getBinding().txtSettings;
                ViewUtils.animateVisibility(settingsTitle, 4, 1000L);
                fragment.appbarTitleShown = true;
            }
        } else if (fragment.appbarTitleShown) {
            TextView appbarTitle = fragment.getBinding().txtSettingsAppbar;
            ViewUtils.animateVisibility(appbarTitle, 4, 1000L);
            LinearLayout intervalName = fragment.getBinding().llIntervalName;
            ViewUtils.animateVisibility(intervalName, 0, 1000L);
            TextView settingsTitle = fragment.getBinding().txtSettings;
            ViewUtils.animateVisibility(settingsTitle, 0, 1000L);
            fragment.appbarTitleShown = false;
        }
    }
}
