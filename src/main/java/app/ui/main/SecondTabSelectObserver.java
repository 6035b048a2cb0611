/*
 * Switches the main pager to its second page on any change of the observed value, which it
 * ignores, and then resets the share view model.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import co.garnobex.aion.ui.fragment.main.MainFragment;

/**
 * Second tab selection action
 */
public final class SecondTabSelectObserver implements Observer {
    public final MainFragment fragment;

    public SecondTabSelectObserver(MainFragment mainFragment) {
        super();
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object object) {
        this.fragment.getBinding().viewPager.setCurrentItem(1);
        // Reset share
        this.fragment.getShareViewModel().reset();
    }
}
