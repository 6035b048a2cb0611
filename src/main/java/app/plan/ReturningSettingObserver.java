/*
 * Applies plan and reminder settings that come back from another screen to the plan container.
 * When either value differs from what the view model holds, it updates the header, stores both
 * values, saves the plan, starts a refresh coroutine and sets isDeleting to true.
 */
package app.plan;

import android.widget.TextView;

import java.util.Objects;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;

import co.garnobex.aion.model.args.ReturningSettingArg;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Reminder;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel;

import app.databinding.TabbedPagerBaseBinding;

public final class ReturningSettingObserver implements Observer {
    public final PlanContainerFragment fragment;

    @Override
    public final void onChanged(Object object) {
        ReturningSettingArg returningSettingArg = (ReturningSettingArg) object;
        // Objects.equals is null-safe. Example: the same plan with a changed reminder still passes
        // this check, while an equal plan and an equal reminder skip all the work below.
        if (!Objects.equals(this.fragment.getViewModel().plan, returningSettingArg.getPlan())
                || !Objects.equals(this.fragment.getViewModel().reminder, returningSettingArg.getReminder())) {
            TextView title = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtTitle1;
            Plan plan = returningSettingArg.getPlan();
            title.setText(plan != null ? plan.getName() : null);
            ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtShortDescSecondary.setText("Workouts");
            PlaneContainerViewModel model = this.fragment.getViewModel();
            Plan newPlan = returningSettingArg.getPlan();
            // The header has already changed at this point. A null plan throws
            // NullPointerException here with only the header changed. A null reminder throws
            // below, after the plan has been stored.
            Objects.requireNonNull(newPlan);
            model.plan = newPlan;
            PlaneContainerViewModel model1 = this.fragment.getViewModel();
            Reminder reminder = returningSettingArg.getReminder();
            Objects.requireNonNull(reminder);
            model1.reminder = reminder;
            // The plan is saved before the refresh coroutine is launched.
            this.fragment.getViewModel().savePlan();
            PlaneContainerViewModel model2 = this.fragment.getViewModel();
            AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model2), null, 0, new RefreshPlanCoroutine(model2, null), 3);
            this.fragment.getViewModel().isDeleting.setValue(Boolean.TRUE);
        }
    }

    public ReturningSettingObserver(PlanContainerFragment planContainerFragment) {
        this.fragment = planContainerFragment;
    }
}
