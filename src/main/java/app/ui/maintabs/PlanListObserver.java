/*
 * Marks the workout as locked when the observed list has more than one entry. A list with zero or
 * one entries unlocks it.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PlanListObserver implements Observer {
    public final MainTabsFragment fragment;

    public PlanListObserver(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        fragment.setWorkoutLocked(list.size() > 1);
    }
}
