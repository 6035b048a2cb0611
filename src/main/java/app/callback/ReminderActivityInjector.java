/*
 * On the first context-available callback, marks the activity injected and passes it, as a
 * ReminderActivity, to the component's handleReminder; later callbacks do nothing, and the
 * component must implement ReminderHandler or the cast throws.
 */
package app.callback;

import co.garnobex.aion.ui.activity.ReminderActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReminderActivityInjector implements OnContextAvailableListener {
    public final InjectableReminderActivity activity;
    
    public ReminderActivityInjector(final InjectableReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ReminderHandler)activity.generatedComponent()).handleReminder((ReminderActivity)this.activity);
        }
    }
}
