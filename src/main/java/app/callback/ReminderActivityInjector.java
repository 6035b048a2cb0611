package app.callback;

import co.garnobex.aion.ui.activity.ReminderActivity;

import contexts.ContextReadyListener;

public final class ReminderActivityInjector implements ContextReadyListener {
    public final InjectableReminderActivity activity;
    
    public ReminderActivityInjector(final InjectableReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        // The flag is set first, so handleReminder runs only once even if the context becomes
        // ready again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ReminderHandler)activity.generatedComponent()).handleReminder((ReminderActivity)this.activity);
        }
    }
}
