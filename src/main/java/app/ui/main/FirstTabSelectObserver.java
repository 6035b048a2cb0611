/*
 * Switches the main pager to its first page on any change of the observed value, which it ignores,
 * and then resets the share view model.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import co.garnobex.aion.ui.fragment.main.MainFragment;

public final class FirstTabSelectObserver implements Observer {
    public final MainFragment fragment;

    public FirstTabSelectObserver(MainFragment mainFragment) {
        super();
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object object) {
        this.fragment.getBinding().viewPager.setCurrentItem(0);
        // Reset share
        this.fragment.getShareViewModel().reset();
    }
}
