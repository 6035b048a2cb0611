/*
 * Gives a plain AppCompat activity the same Hilt wiring: a lazily created component manager
 * guarded by double-checked locking, one injection when a context first becomes available, and
 * Hilt's ViewModel factory wrapping the default one.
 */
package app.callback;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableReminderActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ReminderActivityInjector, so the component's handler runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public InjectableReminderActivity() {
        super();
        // Injects the activity once its context is available
        this.addOnContextAvailableListener(new ReminderActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt can create ViewModels for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
