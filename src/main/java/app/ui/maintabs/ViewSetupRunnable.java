package app.ui.maintabs;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PrefsHolder;
import app.measurement.TutorialPromptFactory;
import promptoptions.PromptOption;
import promptoptions.PromptOptions;
import tasks.ResultSource;
import tooltip.TooltipHandle;
import tuples.ValuePair;

import java.util.concurrent.Callable;

/**
 * Type 0 shows a tutorial prompt anchored to the view. Type 1 completes a ResultSource from a
 * Callable. Any other value passes the activity on.
 */
public final class ViewSetupRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ViewSetupRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                View view = (View) this.target;
                MainTabsFragment mainTabsFragment = (MainTabsFragment) this.argument;
                view.requestLayout();
                FragmentActivity activity = mainTabsFragment.Z();
                PrefsHolder prefsHolder = mainTabsFragment.getAppPreferences().getPrefsHolder();
                PromptOption promptOption = PromptOptions.defaultOption;
                ValuePair result = TutorialPromptFactory.showPrompt(activity, prefsHolder, true, view, 2131952002, 2131952003, true, 0, new NoOpCallback(), promptOption, false, 0, 3232);
                ((Boolean) result.first).booleanValue();
                // The tooltip handle replaces any earlier one in helper.
                mainTabsFragment.helper = (TooltipHandle) result.second;
                return;
            case 1:
                ResultSource resultSource = (ResultSource) this.target;
                Callable callable = (Callable) this.argument;
                try {
                    // The exception is recorded and also rethrown wrapped in RuntimeException, so
                    // it reaches the thread running this. TaskRunnable only records it.
                    resultSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    throw new RuntimeException(e);
                }
            default:
                io.sentry.android.core.d_2 integration = (io.sentry.android.core.d_2) this.target;
                Activity activity2 = (Activity) this.argument;
                integration.a.a.c(activity2);
                return;
        }
    }
}
