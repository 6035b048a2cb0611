/*
 * Reports where a plan or workout went, both to the user and to the shared view model. It hides
 * the main activity's progress bar and shows a toast naming the section and category. It then
 * posts the entity, paired with the time value, to the matching LiveData. A non-null plan takes
 * precedence over the workout in both the toast and the posting.
 */
package app.callback;

import android.view.View;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.activity.MainActivity;

import app.databinding.DrawerNavBinding;
import app.ui.ViewUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEntityRunnable implements Runnable {
    public final MainActivity activity;
    public final String categoryName;
    public final String message;
    public final Plan plan;
    public final long time;
    public final Workout workout;

    @Override // java.lang.Runnable
    public final void run() {
        String section;
        MainActivity mainActivity = this.activity;
        String message = this.message;
        Plan plan = this.plan;
        String catName = this.categoryName;
        long time = this.time;
        Workout workout = this.workout;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(catName, "$catName");
        View progressbar = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "binding.progressbar");
        // 8 is View.GONE.
        progressbar.setVisibility(8);
        // Example: message "Saved", a non-null plan and catName "Work" give "Saved ", then the
        // string resource, then "in Plans> Work". No space is added between the resource text and
        // "in ".
        StringBuilder text = new StringBuilder().append(message);
        text.append(" ");
        text.append(mainActivity.getString(2131951764));
        text.append("in ");
        // The label depends only on plan, so a null plan reads Workouts> even when workout is null
        // too.
        if (plan != null) {
            section = "Plans> ";
        } else {
            section = "Workouts> ";
        }
        text.append(section + catName);
        ViewUtils.showToast(mainActivity, text.toString());
        // postValue delivers the pair on the main thread. When both entities are null, nothing is
        // posted.
        if (plan != null) {
            mainActivity.getShareViewModel().getPlanLiveData().postValue(new Pair<>(time, plan));
        } else if (workout != null) {
            mainActivity.getShareViewModel().getWorkoutLiveData().postValue(new Pair<>(time, workout));
        }
    }

    public ShowEntityRunnable(MainActivity mainActivity, String message, Plan plan, String categoryName, long time, Workout workout) {
        this.activity = mainActivity;
        this.message = message;
        this.plan = plan;
        this.categoryName = categoryName;
        this.time = time;
        this.workout = workout;
    }
}
