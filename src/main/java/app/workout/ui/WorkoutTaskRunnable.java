/*
 * Deferred task that chooses its action by variant. Variant 0 shows a tutorial tap-target prompt
 * anchored on an image view for the workout fragment. The returned TapTargetView is kept in the
 * fragment's helper field. Other variant values do nothing when run.
 */
package app.workout.ui;

import android.widget.ImageView;

import app.measurement.TutorialPromptFactory;

import com.getkeepsafe.taptargetview.TapTargetView;

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutTaskRunnable implements Runnable {
    public final int variant;
    public final Object target;
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (variant) {
            case 0:
                ImageView imageView = (ImageView) target;
                WorkoutFragment workoutFragment = (WorkoutFragment) argument;
                int i = WorkoutFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                // A null image view skips the prompt, and helper keeps its previous value.
                if (imageView != null) {
                    Pair showPrompt = TutorialPromptFactory.showPrompt(workoutFragment.requireActivity(), workoutFragment.getDataRepository().getShowCasePrefManager(), false, imageView, 2131952020, 2131952021, false, 0, new OpenMenuClickAction(workoutFragment, imageView), null, true, 0, 5856);
                    ((Boolean) showPrompt.getFirst()).booleanValue();
                    // The second element of the pair is the prompt view, so the fragment can reach
                    // it after this task has run.
                    workoutFragment.helper = (TapTargetView) showPrompt.getSecond();
                    return;
                }
                return;
        }
    }

    public WorkoutTaskRunnable(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }
}
