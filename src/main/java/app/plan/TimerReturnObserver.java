/*
 * Reacts to a return from the timer screen. It reloads the current plan by its id, then removes
 * the EXTRA_FROM_TIMER_FRAGMENT entry from the saved state handle. The emitted value is ignored.
 */
package app.plan;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;

import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel;

public final class TimerReturnObserver implements Observer {
    public final SavedStateHandle stateHandle;
    public final PlanContainerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        PlaneContainerViewModel model = this.fragment.getViewModel();
        Plan plan = this.fragment.getViewModel().plan;
        // When no plan is loaded, the id passed on is null.
        String planId = plan != null ? plan.getId() : null;
        AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), null, 0, new GetPlanByIdCoroutine(planId, model, null), 3);
        // Removing the key clears the stored value, so it is not read again from this handle.
        this.stateHandle.remove("EXTRA_FROM_TIMER_FRAGMENT");
    }

    public TimerReturnObserver(PlanContainerFragment planContainerFragment, SavedStateHandle stateHandle) {
        this.fragment = planContainerFragment;
        this.stateHandle = stateHandle;
    }
}
