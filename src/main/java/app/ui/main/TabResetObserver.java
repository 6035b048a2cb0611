/*
 * On a true value, returns the pager to its first page and schedules the tab tooltip showcase,
 * storing the returned job on the fragment.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import co.garnobex.aion.ui.fragment.main.MainFragment;

/**
 * Tab reset action
 */
public final class TabResetObserver implements Observer {
    public final MainFragment fragment;

    public TabResetObserver(MainFragment mainFragment) {
        super();
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // A false value does nothing, and a null value fails when unboxed.
        if (((Boolean)object).booleanValue()) {
            this.fragment.getBinding().viewPager.setCurrentItem(0);
            this.fragment.showcaseJob = this.fragment.runShowcase(1000L, new ShowTabTooltipAction(this.fragment));
        }
    }
}
