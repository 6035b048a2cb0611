/*
 * Contract for code that acts on a plan settings fragment.
 */
package app.ui.base;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

public interface PlanSettingConsumer {

    void applyPlanSettings(PlanSettingFragment settingFragment);
}
