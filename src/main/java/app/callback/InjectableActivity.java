package app.callback;

import androidx.databinding.ViewDataBinding;

import app.ui.core.BaseBindingActivity;
import hilt.ComponentSource;
import viewmodel.FactoryResolver;

public abstract class InjectableActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements ComponentSource {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Injects the activity once its context is available
        this.A(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
        // ensures only one manager is ever built.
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
