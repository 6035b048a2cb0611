/*
 * Contract for a callback that receives a reminder activity to act on.
 */
package app.callback;

import co.garnobex.aion.ui.activity.ReminderActivity;

public interface ReminderHandler {
    void handleReminder(ReminderActivity activity);
}
