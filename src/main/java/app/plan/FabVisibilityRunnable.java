/*
 * Shows or hides the plan screen's start button with a scale animation. It acts only when the
 * requested state differs from the button's current one.
 */
package app.plan;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.TabbedPagerBaseBinding;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

public final class FabVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final PlanContainerFragment fragment;

    @Override
    public final void run() {
        View fab = ((TabbedPagerBaseBinding) this.fragment.getBinding()).fabStartPlan;
        // Visibility 0 is View.VISIBLE. INVISIBLE counts as hidden here, so a hide request on an
        // INVISIBLE button does nothing.
        if (this.visible != (fab.getVisibility() == 0)) {
            if (this.visible) {
                // Only show the start button if some workout has a duration and a real category.
                boolean hasStartableWorkout = false;
                for (Workout workout : this.fragment.getViewModel().workouts) {
                    if (workout.getDuration() > 0L) {
                        Long categoryId = workout.getCategoryId();
                        // A null category counts as startable. Example: two workouts, one with
                        // duration 0 and one with duration 45 and category -1, leave the flag
                        // false, so the button stays hidden.
                        if (categoryId == null || categoryId.longValue() != -1L) {
                            hasStartableWorkout = true;
                        }
                    }
                }
                // Even when some workout is startable, the button is not shown while the pager is
                // on page index 1.
                if (hasStartableWorkout && ((TabbedPagerBaseBinding) this.fragment.getBinding()).viewPager.getCurrentItem() != 1) {
                    Animation animation = AnimationUtils.loadAnimation(this.fragment.requireContext(), co.garnobex.aion.R.anim.scale_up);
                    ((TabbedPagerBaseBinding) this.fragment.getBinding()).fabStartPlan.startAnimation(animation);
                    ((TabbedPagerBaseBinding) this.fragment.getBinding()).fabStartPlan.setVisibility(0);
                }
            } else {
                Animation animation = AnimationUtils.loadAnimation(this.fragment.requireContext(), co.garnobex.aion.R.anim.scale_down);
                ((TabbedPagerBaseBinding) this.fragment.getBinding()).fabStartPlan.startAnimation(animation);
                ((TabbedPagerBaseBinding) this.fragment.getBinding()).fabStartPlan.setVisibility(8);
            }
        }
    }

    public FabVisibilityRunnable(boolean visible, PlanContainerFragment planContainerFragment) {
        this.visible = visible;
        this.fragment = planContainerFragment;
    }
}
