/*
 * Toggles the header labels as the app bar scrolls. Past one third of the scroll range, the title
 * and subtitle are hidden and the footer label fades in. Otherwise the reverse happens, and the
 * header image is forced visible.
 */
package app.ui.main;

import android.view.View;
import android.widget.TextView;

import co.garnobex.aion.ui.fragment.main.MainFragment;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.ViewUtils;

/**
 * Update header with offset based labels
 */
public final class AppBarOffsetListener
        implements AppBarLayout.OnOffsetChangedListener {
    public final MainFragment fragment;

    public AppBarOffsetListener(MainFragment mainFragment) {
        super();
        this.fragment = mainFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int n) {
        // Integer division sets the threshold: with a total scroll range of 300 it is 100, so an
        // offset of -150 takes the collapsed branch while -100 keeps the expanded labels.
        if (Math.abs((int)n) > appBarLayout.getTotalScrollRange() / 3) {
            TextView t0 = this.fragment.getBinding().titleText;
            t0.setVisibility(View.GONE);
            TextView t1 = this.fragment.getBinding().subtitleText;
            t1.setVisibility(View.GONE);
            TextView titleSecondary = this.fragment.getBinding().footerText;
            ViewUtils.setVisibilityWithFade(titleSecondary, 0, 20L);
        } else {
            TextView t = this.fragment.getBinding().titleText;
            ViewUtils.setVisibilityWithFade(t, 0, 20L);
            TextView t2 = this.fragment.getBinding().subtitleText;
            ViewUtils.setVisibilityWithFade(t2, 0, 20L);
            View hamburger = this.fragment.getBinding().headerImage;
            hamburger.setVisibility(0);
            TextView titleSecondary = this.fragment.getBinding().footerText;
            // 8 is View.GONE, so the footer fades out while the bar is expanded.
            ViewUtils.setVisibilityWithFade(titleSecondary, 8, 20L);
        }
    }
}
