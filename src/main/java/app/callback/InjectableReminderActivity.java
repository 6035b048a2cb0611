package app.callback;

import app.util.BaseCompatActivity;
import hilt.ComponentSource;
import viewmodel.FactoryResolver;

public abstract class InjectableReminderActivity extends BaseCompatActivity implements ComponentSource {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableReminderActivity() {
        super();
        // Injects the activity once its context is available
        this.A(new ReminderActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager at most once,
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final androidx.lifecycle.i0_2.b_2 l() {
        return FactoryResolver.resolve(this, super.l());
    }
}
