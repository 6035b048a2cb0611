/*
 * Injects the pay screen through a listener added in the constructor. It fires when the activity's
 * context becomes available and casts the activity component to PayActivityInjector. The component
 * comes from an ActivityComponentManager made on the first generatedComponent call. View models of
 * this activity are created through Hilt's factory, which wraps the inherited one.
 */
package subscription;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pay.PayActivityInjector;
import app.ui.core.BaseBindingActivity;

import co.garnobex.aion.ui.pay.PayActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link PayActivity}: builds the activity component on first use and injects the
 * screen once its context is available.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // ComponentActivity fires this listener from its onCreate, so injection happens during
        // creation, before the subclass's code that follows super.onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ((PayActivityInjector) generatedComponent()).injectPayActivity((PayActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created under the lock only if it is still null after the second check,
        // so concurrent callers share one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the inherited factory for the
        // rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
