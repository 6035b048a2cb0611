package app.plan.tabs;

/**
 * The instructions tab's base casts its fragment component to this type and injects the tab once.
 */
public interface PlanTabsCallback {
    void injectBaseFragment(InstructionsFragment fragment);
}
