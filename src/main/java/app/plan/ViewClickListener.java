/*
 * Click listener whose kind field picks the action. Kind 0 sends the plan container back. Kind 1
 * runs the workout settings suspend function through AppUtils.runBlocking. Any other kind forwards
 * the clicked row's adapter position to the view holder's onItemClick callback.
 */
package app.plan;

import android.view.View;

import app.adapter.ItemViewHolder;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.workout.ui.ShowWorkoutSettingsCoroutineKt;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PlanContainerFragment fragment = (PlanContainerFragment) this.target;
                    fragment.onBackPressed();
                    return;
                }
            case 1:
                {
                    WorkoutFragment fragment = (WorkoutFragment) this.target;
                    AppUtils.runBlocking((scope, continuation) -> ShowWorkoutSettingsCoroutineKt.showWorkoutSettings(fragment, (kotlin.coroutines.Continuation) continuation));
                    return;
                }
            default:
                {
                    ItemViewHolder holder = (ItemViewHolder) this.target;
                    Function1<? super Integer, Unit> callback = holder.onItemClick;
                    // Clicks are ignored while no callback is set.
                    if (callback != null) {
                        // The position may be -1 (RecyclerView.NO_POSITION) if the holder is no
                        // longer bound; it is passed on unchanged.
                        callback.invoke(holder.getAdapterPosition());
                    }
                    return;
                }
        }
    }

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
