/*
 * Adds Hilt injection to a data-binding fragment. On attach it builds a component-backed context
 * wrapper once, then injects once by passing itself, cast to TimerFragment, to the component's
 * onTimerReady. getContext and the layout inflater both hand out that wrapper, so inflated views
 * and later lookups use the fragment component. injected and componentContext are shared between
 * both onAttach overloads, so repeated attaches reuse the work already done.
 */
package app.timer;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.timer.TimerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltTimerFragmentBase<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Whether this fragment was injected already.
     */
    public boolean injected = false;

    /**
     * Created lazily by ensureComponentContext and reused afterwards; it stays null until the
     * first attach or getContext call reaches it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Taken from FragmentGetContextFix. getContext reads it to decide whether to return the
     * wrapper even when there is no host context.
     */
    public boolean hasParentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a later attach to a different activity, because the cached wrapper is bound to
        // the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() for the host context; calling this class's getContext here
            // would call back into ensureComponentContext.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment get the Hilt wrapper as their
        // context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless hasParentContext is set, in which case it
        // goes on to the wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void inject() {
        // This guard stops a second injection when both onAttach overloads run, since each of them
        // calls inject.
        if (!injected) {
            injected = true;
            ((TimerFragmentCallback) generatedComponent()).onTimerReady(
                    (TimerFragment) this);
        }
    }
}
