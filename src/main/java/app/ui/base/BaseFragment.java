/*
 * Gives the fragment a context that the dependency component can work with, and injects it once it
 * is attached. On first attach, ensureComponentContext wraps the host context through
 * FragmentComponentManager and also records a Hilt flag. After that, getContext and
 * onGetLayoutInflater both hand out the wrapped context. inject casts generatedComponent to
 * PlanSettingConsumer and injects this as PlanSettingFragment, so only that subclass can be
 * injected without a ClassCastException.
 */
package app.ui.base;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.ui.core.CoreFragment;
import dagger.hilt.internal.Preconditions;

/**
 * Wraps the fragment context for the dependency component and injects
 * {@link PlanSettingFragment} once it is attached.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Created on first attach and reused afterwards; getContext returns it instead of the raw host
     * context.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext has become
     * null.
     */
    public boolean hasBaseContext;

    public boolean injected = false;

    /**
     * Only the first call does anything. A later attach to a different context keeps the old
     * wrapper, and onAttach(Activity) checks for that case.
     */
    private void ensureComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(
                    context,
                    this);
            // Read from the base context rather than the wrapper, because the flag belongs to the
            // host.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is attached to a new activity would keep a wrapper around the
        // old one, so this check fails with an IllegalStateException.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection runs after the wrapper exists and after super.onAttach, so members are set
        // before any later lifecycle callback.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater takeInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper means that views inflated for this fragment see
        // the component-aware context.
        return takeInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(takeInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the recorded flag is set, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final void inject() {
        // The flag makes a second onAttach a no-op, so members are injected only once per fragment
        // instance.
        if (!injected) {
            injected = true;
            ((PlanSettingConsumer) generatedComponent()).applyPlanSettings(
                    (PlanSettingFragment) this);
        }
    }
}
