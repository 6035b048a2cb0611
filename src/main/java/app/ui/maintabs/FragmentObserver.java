/*
 * Observes a Boolean and shows the fragment's locked dialog only on true. False does nothing, and
 * a null value throws when it is unboxed.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;

public final class FragmentObserver implements Observer {
    public final MainTabsFragment fragment;

    public FragmentObserver(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean locked = (Boolean) obj;
        if (locked) {
            fragment.showLockedDialog();
        }
    }
}
