/*
 * Mirrors whether an observed list has items onto the host activity's workout ripple, and does
 * nothing when the host is not MainActivity.
 */
package app.ui.main;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.main.MainFragment;

import java.util.Collection;
import java.util.List;

/**
 * Shows the workout ripple while the list is not empty
 */
public final class EmptyListObserver implements Observer {
    public final MainFragment fragment;

    public EmptyListObserver(MainFragment mainFragment) {
        super();
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object object) {
        Collection it = (List)object;
        // requireActivity throws if the fragment is not attached, so this observer must only fire
        // while attached.
        FragmentActivity activity = this.fragment.requireActivity();
        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        }
        if (mainActivity != null) {
            // A non-empty list shows the ripple and an empty list hides it.
            mainActivity.setWorkoutRippleVisible(!it.isEmpty(), false);
        }
    }
}
