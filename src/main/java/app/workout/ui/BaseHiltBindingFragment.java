package app.workout.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import checks.Preconditions;

import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;

import contexts.ContextHelper;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public boolean isInjected = false;

    /**
     * The wrapper is created once and then kept, so it stays bound to the first context seen.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is created, and getContext relies on it.
            this.isHiltContext = ContextHelper.readFlag(super.getContext());
        }
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so injection runs at most once and a failed inject is
        // not retried. The cast means only WorkoutFragment can use this class; any other subclass
        // fails on first attach.
        if (!this.isInjected) {
            this.isInjected = true;
            ((WorkoutFragmentInjector) generatedComponent()).inject((WorkoutFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A later attach must match the existing wrapper against this same activity. A retained
        // fragment would keep a wrapper built for an old activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated through this fragment get a wrapper context that refers back to it.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false. Otherwise the wrapper is returned,
        // and it is created if needed.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
