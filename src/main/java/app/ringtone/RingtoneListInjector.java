package app.ringtone;

import co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragment;

/**
 * k3.BaseFragment casts its fragment component to this type and injects the fragment once.
 */
public interface RingtoneListInjector {
    void injectRingtoneListFragment(RingtoneListFragment fragment);
}
