/*
 * Tracks scrolling of the settings screen and, using the appbarTitleShown flag stored on the
 * fragment, fades between two header states only when the position crosses the app bar edge.
 */
package app.workout.settings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class SettingsCallbackAdapter implements NestedScrollView.OnScrollChangeListener {
    /**
     * Held as Object and cast to WorkoutSettingsFragment on every scroll event, so it must be one.
     */
    public final Object target;

    public SettingsCallbackAdapter(Object obj) {
        this.target = obj;
    }

    // Swaps the header title for the appbar title once the header scrolls under the appbar
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) this.target;
        // Slot 1 receives the title's on-screen top Y.
        int[] location = new int[2];
        fragment.getBinding().txtSettings.getLocationOnScreen(location);
        // For example, with an app bar 150 px high and the title's top at y = 120, the title
        // counts as under the bar.
        if (location[1] < fragment.getBinding().appBar.getHeight()) {
            // The flag stops the fades from restarting on every scroll event while the title stays
            // on one side of the bar.
            if (!fragment.getAppbarTitleShown()) {
                TextView appbarTitle = fragment.getBinding().txtSettingsAppbar;
                ViewUtils.animateVisibility(appbarTitle, 0, 1000L);
                LinearLayout intervalName = fragment.getBinding().llIntervalName;
                // 4 is View.INVISIBLE and 0 View.VISIBLE, so hidden views keep their layout space.
                ViewUtils.animateVisibility(intervalName, 4, 1000L);
                TextView settingsTitle = fragment.getBinding().txtSettings;
                ViewUtils.animateVisibility(settingsTitle, 4, 1000L);
                fragment.setAppbarTitleShown(true);
            }
        } else if (fragment.getAppbarTitleShown()) {
            TextView appbarTitle = fragment.getBinding().txtSettingsAppbar;
            ViewUtils.animateVisibility(appbarTitle, 4, 1000L);
            LinearLayout intervalName = fragment.getBinding().llIntervalName;
            ViewUtils.animateVisibility(intervalName, 0, 1000L);
            TextView settingsTitle = fragment.getBinding().txtSettings;
            ViewUtils.animateVisibility(settingsTitle, 0, 1000L);
            fragment.setAppbarTitleShown(false);
        }
    }
}
