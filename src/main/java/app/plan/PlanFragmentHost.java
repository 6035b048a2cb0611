package app.plan;

import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

/**
 * Injects dependencies into a PlanContainerFragment.
 */
public interface PlanFragmentHost {
    /**
     * Called at most once per fragment, from BaseHiltFragment.inject behind callbackRegistered.
     */
    void registerPlanFragment(PlanContainerFragment fragment);
}
