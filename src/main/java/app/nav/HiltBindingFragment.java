/*
 * Hilt support for a binding fragment. On attach it wraps the host context once and injects
 * exactly once. Injection goes through the lazily built component, cast to EntityOptionsInjector,
 * with this cast to FragmentEntityOptions. Any other subclass therefore fails at attach with
 * ClassCastException. The view-model factory and the layout inflater are both routed through the
 * component, and getContext returns the wrapper instead of the host context.
 */
package app.nav;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.core.BaseBindingFragment;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContext;

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected = false;

    /* Wraps the host context once so injected views resolve through the fragment component. */
    public final void ensureContextWrapper() {
        // The wrapper is built once. Later attaches reuse it, which is why onAttach checks the
        // activity first.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = hiltContext;

        // If a wrapper already exists, it must belong to the same activity. A fragment reattached
        // to a new activity fails here.
        Preconditions.checkState(
                viewComponentManager$FragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EntityOptionsInjector) generatedComponent())
                    .inject((FragmentEntityOptions) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EntityOptionsInjector) generatedComponent())
                    .inject((FragmentEntityOptions) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle res) {
        LayoutInflater original = super.onGetLayoutInflater(res);
        // Cloning the inflater with the wrapper lets inflated views resolve through this
        // fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets threads that skip the lock see a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only so the manager exists before it is returned.
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Before attach, and with the flag false, there is no host context to wrap, so null is
        // returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }
}
