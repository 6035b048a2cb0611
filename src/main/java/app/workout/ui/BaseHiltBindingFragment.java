/*
 * Adds Hilt injection to a data-binding fragment. On attach it wraps the base context in a
 * fragment context wrapper and then injects the fragment once through the generated component.
 * Both getContext and the layout inflater hand out wrappers tied to this fragment. The wrapper is
 * built lazily and reused, and the isInjected flag stops a second injection.
 */
package app.workout.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import dagger.hilt.internal.Preconditions;

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;
    public boolean isInjected = false;

    /**
     * Builds the wrapper and reads the context-fix flag together, only on the first call; later
     * calls are no-ops.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.isInjected) {
            // The flag is set before injecting, so a re-entrant call does nothing. The cast means
            // only a WorkoutFragment can be injected; any other subclass gets a
            // ClassCastException.
            this.isInjected = true;
            ((WorkoutFragmentInjector) generatedComponent()).inject((WorkoutFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same activity, so attaching a retained fragment
        // to a new activity fails here.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper built around itself, so inflated views see this
        // fragment's wrapper context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless isHiltContext is
        // true.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
