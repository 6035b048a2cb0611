/*
 * Swaps the plan screen header as its AppBarLayout collapses. Once the bar has moved past a third
 * of its scroll range, the two title lines are hidden and the secondary description fades in.
 * Below that point the titles fade back in and the back button is shown.
 */
package app.plan;

import android.view.View;
import android.widget.TextView;

import app.databinding.TabbedPagerBaseBinding;
import app.ui.ViewUtils;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final PlanContainerFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // The offset is 0 when the bar is expanded and negative as it collapses, hence Math.abs.
        // The range is divided as integers, so with a range of 300 the header switches once the
        // bar has moved more than 100 pixels.
        if (Math.abs(offset) > layout.getTotalScrollRange() / 3) {
            View title1 = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtTitle1;
            title1.setVisibility(8);
            View title2 = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtTitle2;
            title2.setVisibility(8);
            TextView secondary = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtShortDescSecondary;
            ViewUtils.setVisibilityWithFade(secondary, 0, 20L);
        } else {
            TextView title1 = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtTitle1;
            ViewUtils.setVisibilityWithFade(title1, 0, 20L);
            TextView title2 = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtTitle2;
            ViewUtils.setVisibilityWithFade(title2, 0, 20L);
            View backButton = ((TabbedPagerBaseBinding) this.fragment.getBinding()).backButton;
            // 0 is View.VISIBLE and 8 is View.GONE. The collapsed branch never changes the back
            // button.
            backButton.setVisibility(0);
            View secondary = ((TabbedPagerBaseBinding) this.fragment.getBinding()).txtShortDescSecondary;
            secondary.setVisibility(8);
        }
    }

    public AppBarOffsetListener(PlanContainerFragment planContainerFragment) {
        this.fragment = planContainerFragment;
    }
}
