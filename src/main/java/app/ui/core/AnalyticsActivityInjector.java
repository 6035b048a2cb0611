package app.ui.core;

/**
 * Sets only the analytics field of a fragment whose other fields nothing injects.
 */
public interface AnalyticsActivityInjector {
    void injectDialogFragment(AnalyticsActivity fragment);
}
