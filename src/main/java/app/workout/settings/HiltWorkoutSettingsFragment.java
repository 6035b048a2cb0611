/*
 * Hilt base for the workout settings fragment, which wraps its context and injects it on attach.
 * Both onAttach overloads create the context wrapper lazily, once, and then inject, so the
 * fragment's dependencies are ready from the first attach. getContext and onGetLayoutInflater hand
 * out that wrapper instead of the plain host context, so lookups and inflated views go through the
 * fragment's component.
 */
package app.workout.settings;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import android.content.ContextWrapper;

/**
 * The flags start false; injected flips to true once and never resets, so later attaches skip
 * injection.
 */
public abstract class HiltWorkoutSettingsFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected;
    
    public HiltWorkoutSettingsFragment() {
        this.injected = false;
    }
    
    /**
     * The null check makes this idempotent: the wrapper and the context-fix flag are read from the
     * first attached context only, and later calls keep them.
     */
    private void attachContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach must belong to this same activity; reattaching to a
        // different activity fails the state check below instead of reusing a stale wrapper.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContextWrapper();
        this.injectIfNeeded();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.attachContextWrapper();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone lets inflated views see the component-aware context rather than the bare one
        // the superclass returned.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Context getContext() {
        // While detached, this returns null unless the fix is disabled; in that case it falls
        // through and returns the wrapper built on an earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.attachContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call during or after injection does
            // nothing.
            this.injected = true;
            ((WorkoutSettingsInjector) generatedComponent()).inject((WorkoutSettingsFragment) this);
        }
    }
}
