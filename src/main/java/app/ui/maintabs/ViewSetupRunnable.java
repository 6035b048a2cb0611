/*
 * Runnable with two unrelated jobs selected by type. Type 0 lays out a view and shows a tutorial
 * tap-target prompt anchored on it for MainTabsFragment, keeping the returned TapTargetView in the
 * fragment's helper field. Type 1 runs a Callable and completes a TaskCompletionSource with its
 * value or its exception. Other types do nothing.
 */
package app.ui.maintabs;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.prefs.PrefsHolder;
import app.measurement.TutorialPromptFactory;
import promptoptions.PromptOption;
import promptoptions.PromptOptions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.getkeepsafe.taptargetview.TapTargetView;
import kotlin.Pair;

import java.util.concurrent.Callable;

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
                FragmentActivity activity = mainTabsFragment.requireActivity();
                PrefsHolder prefsHolder = mainTabsFragment.getDataRepository().getShowCasePrefManager();
                PromptOption promptOption = PromptOptions.defaultOption;
                // The prompt is built from the fragment's activity, the showcase preferences held
                // by the data repository and the default PromptOption; the second element of the
                // returned Pair is the TapTargetView stored below.
                Pair result = TutorialPromptFactory.showPrompt(activity, prefsHolder, true, view, 2131952002, 2131952003, true, 0, new NoOpCallback(), promptOption, false, 0, 3232);
                ((Boolean) result.getFirst()).booleanValue();
                mainTabsFragment.helper = (TapTargetView) result.getSecond();
                return;
            case 1:
                TaskCompletionSource resultSource = (TaskCompletionSource) this.target;
                Callable callable = (Callable) this.argument;
                try {
                    // A failing Callable records its exception on the task source and is then
                    // rethrown wrapped in RuntimeException, so the failure also reaches whichever
                    // thread runs this.
                    resultSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    resultSource.setException(e);
                    throw new RuntimeException(e);
                }
            default:
                return;
        }
    }
}
