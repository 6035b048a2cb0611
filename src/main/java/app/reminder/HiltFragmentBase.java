/*
 * Base fragment that supplies a Hilt component context wrapper and runs member injection once.
 * Both onAttach overloads build the wrapper lazily through ensureContextWrapper and then call
 * inject, whose injected flag stops a second attach from injecting again. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through the
 * fragment's component. inject casts this to ReminderFragment, so a subclass of any other type
 * fails there.
 */
package app.reminder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends CoreFragment<T> {
    public ContextWrapper componentContextWrapper;
    public boolean hiltContextReady;
    public boolean injected = false;

    /**
     * The wrapper is built only on first use. The flag read at the same moment decides whether
     * getContext may still answer after the base context is gone.
     */
    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager$FragmentContextWrapper = this.componentContextWrapper;
        // An existing wrapper must belong to the same activity; a fragment re-attached to a new
        // activity would otherwise keep a wrapper around the old one.
        Preconditions.checkState(componentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(componentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned around a new wrapper over the inflater's own context, so views
        // it inflates resolve to this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, this returns null like a plain
        // fragment; otherwise the cached wrapper is returned even if the base context is now null.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void inject() {
        // injected is set before the call, so re-entry while injection runs cannot inject a second
        // time.
        if (!this.injected) {
            this.injected = true;
            ((ReminderInjector) generatedComponent()).inject((ReminderFragment) this);
        }
    }
}
