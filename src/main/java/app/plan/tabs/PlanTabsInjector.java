package app.plan.tabs;

/**
 * ToggleIntervalAction casts its fragment component to this type and injects the tab once.
 */
public interface PlanTabsInjector {
    void injectSettingsBase(PlanTabFragment fragment);
}
