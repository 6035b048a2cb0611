/*
 * Hilt base for fragments. It wraps the host context so that injection and layout inflation see
 * the fragment's component, and it injects once when attached. Both onAttach overloads create the
 * wrapper lazily and then inject. getContext and the layout inflater hand out the wrapper instead
 * of the plain context.
 */
package app.plan;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ContextWrapper contextWrapper;
    public boolean callbackRegistered = false;
    public boolean contextReady;

    @Override
    public final Context getContext() {
        // Returns null only while detached and only when contextReady is false. When the flag is
        // true, the cached wrapper is still returned after super.getContext() becomes null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void inject() {
        // The flag makes injection run once per instance, even though both onAttach overloads call
        // it and a fragment may attach again.
        if (!this.callbackRegistered) {
            this.callbackRegistered = true;
            // This cast ties the base class to PlanContainerFragment; any other subclass fails
            // here with ClassCastException.
            PlanContainerFragment planFragment = (PlanContainerFragment)this;
            ((PlanFragmentHost)this.generatedComponent()).registerPlanFragment(planFragment);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        // Cloning the inflater with the wrapper gives every view this fragment inflates the same
        // component-aware context.
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is created once and kept, so a later attach is allowed only to the same
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper; it decides the detached case in getContext.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
