package app.workout.ui;

import android.widget.ImageView;

import app.cache.CacheHelper;

import app.measurement.TutorialPromptFactory;

import app.ui.overlay.ProgressDialogHandle;

import billing.ListSubmitter;

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import events.Event;

import results.BillingResult;

import runtime.Intrinsics;

/**
 * Two posted tasks share this class, chosen by variant. Variant 0 shows the tutorial prompt
 * anchored on an image view. Any other value reports an unknown product id to the ListSubmitter's
 * listener.
 */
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
                // A null anchor skips the prompt, but the fragment must still be non-null.
                if (imageView != null) {
                    Event showPrompt = TutorialPromptFactory.showPrompt(workoutFragment.requireContext(), workoutFragment.getDataRepository().getShowCasePrefManager(), false, imageView, 2131952020, 2131952021, false, 0, new OpenMenuClickAction(workoutFragment, imageView), null, true, 0, 5856);
                    ((Boolean) showPrompt.first).booleanValue();
                    // The prompt's boolean is read but ignored, and only the handle is kept on the
                    // fragment.
                    workoutFragment.helper = (ProgressDialogHandle) showPrompt.second;
                    return;
                }
                return;
            default:
                ListSubmitter listSubmitter = (ListSubmitter) target;
                String productId = (String) argument;
                // The failure message includes the product id that could not be found.
                listSubmitter.listener.onFailure(listSubmitter, new BillingResult(3, CacheHelper.joinPaths("The product id: ", productId, " doesn't seem to exist on Play Console"), 99));
                return;
        }
    }

    public WorkoutTaskRunnable(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }
}
