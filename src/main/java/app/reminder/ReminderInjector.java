/*
 * Entry point that HiltFragmentBase.inject casts its component to for injecting a
 * ReminderFragment.
 */
package app.reminder;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

public interface ReminderInjector {
    void inject(ReminderFragment reminderFragment);
}
