/*
 * Finishes an add operation on the UI side. It hides the progress bar, shows a toast with the item
 * name and where the item went, and then publishes the item through the share view model. run must
 * execute on the main thread, because LiveData setValue requires it.
 */
package app.ui.main;

import android.view.View;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.main.MainFragment;

import kotlin.Pair;

import app.ui.ViewUtils;

/**
 * Reports an added plan or workout and posts it to the share view model
 */
public final class AddItemRunnable implements Runnable {
    public final MainFragment fragment;
    public final String name;
    public final Plan plan;
    public final String catName;
    /**
     * Becomes the first element of the Pair posted with the plan or workout.
     */
    public final long time;
    public final Workout workout;

    public AddItemRunnable(MainFragment mainFragment, String string, Plan plan, String string2, long l, Workout workout) {
        super();
        this.fragment = mainFragment;
        this.name = string;
        this.plan = plan;
        this.catName = string2;
        this.time = l;
        this.workout = workout;
    }

    @Override
    public final void run() {
        View pB = this.fragment.getBinding().progressBar;
        pB.setVisibility(8);
        // The destination depends on whether a plan is present: with a non-null plan and category
        // "Legs" the tail reads "Plans> Legs", otherwise "Workouts> Legs".
        ViewUtils.showFragmentToast(this.fragment, new StringBuilder().append(this.name).append(' ').append(this.fragment.getString(2131951764)).append("in ").append(new StringBuilder().append(this.plan != null ? "Plans> " : "Workouts> ").append(this.catName).toString()).toString());
        // A plan takes precedence over a workout; if both are null only the toast appears and
        // nothing is posted.
        if (this.plan != null) {
            this.fragment.getShareViewModel().getPlanLiveData().setValue(new Pair<>(this.time, this.plan));
        } else if (this.workout != null) {
            this.fragment.getShareViewModel().getWorkoutLiveData().setValue(new Pair<>(this.time, this.workout));
        }
    }
}
