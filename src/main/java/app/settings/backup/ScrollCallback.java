/*
 * Swaps the settings heading between the page body and the app bar as the settings screen scrolls.
 * The fragment's appbarTitleShown flag makes each swap animate only once per crossing.
 */
package app.settings.backup;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

import app.databinding.DetailScreenBinding;

import app.ui.ViewUtils;

public final class ScrollCallback implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // kind is never read; target must be an AppSettingFragment.
        AppSettingFragment fragment = (AppSettingFragment) this.target;
        int[] location = new int[2];
        ((DetailScreenBinding) fragment.getBinding()).txtSettings.getLocationOnScreen(location);
        // Move the settings title into the app bar once it scrolls under it, and back again
        if (location[1] < ((DetailScreenBinding) fragment.getBinding()).appBar.getHeight()) {
            // Example: with an app bar 150 pixels tall, the heading reaching screen y 120 triggers
            // the swap once; later scroll events skip it until y climbs back to 150 or more.
            if (!fragment.appbarTitleShown) {
                TextView appbarTitle = ((DetailScreenBinding) fragment.getBinding()).txtSettingsAppbar;
                // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE, so the app bar title
                // appears while both page headings hide, each over 1000 ms.
                ViewUtils.animateVisibility(appbarTitle, 0, 1000L);
                TextView title = ((DetailScreenBinding) fragment.getBinding()).txtTitle;
                ViewUtils.animateVisibility(title, 4, 1000L);
                TextView settings = ((DetailScreenBinding) fragment.getBinding()).txtSettings;
                ViewUtils.animateVisibility(settings, 4, 1000L);
                fragment.appbarTitleShown = true;
            }
        } else if (fragment.appbarTitleShown) {
            // The reverse swap, which runs only while the flag is set.
            TextView appbarTitle = ((DetailScreenBinding) fragment.getBinding()).txtSettingsAppbar;
            ViewUtils.animateVisibility(appbarTitle, 4, 1000L);
            TextView title = ((DetailScreenBinding) fragment.getBinding()).txtTitle;
            ViewUtils.animateVisibility(title, 0, 1000L);
            TextView settings = ((DetailScreenBinding) fragment.getBinding()).txtSettings;
            ViewUtils.animateVisibility(settings, 0, 1000L);
            fragment.appbarTitleShown = false;
        }
    }
}
