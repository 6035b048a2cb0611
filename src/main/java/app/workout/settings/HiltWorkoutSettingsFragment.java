package app.workout.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;
import app.util.ContextHelper;
import app.util.Preconditions;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base for the workout settings fragment that wraps its context for Hilt and runs injection at
 * most once per instance.
 */
public abstract class HiltWorkoutSettingsFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected;
    
    public HiltWorkoutSettingsFragment() {
        this.injected = false;
    }
    
    /**
     * The wrapper is built only once, so a later attach keeps the first wrapper instead of
     * replacing it.
     */
    private void attachContextWrapper() {
        if (this.contextWrapper == null) {
            final Context context = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextFixDisabled = ContextHelper.isGetContextFixDisabled(super.j());
        }
    }
    
    @Override
    public final void F(Activity activity) {
        super.F(activity);
        final ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity, or the state
        // check fails.
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up before injection runs, on both attach paths.
        this.attachContextWrapper();
        this.injectIfNeeded();
    }
    
    @Override
    public final void G(final Context context) {
        super.G(context);
        this.attachContextWrapper();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater M(final Bundle bundle) {
        final LayoutInflater inflater = super.M(bundle);
        // Each inflater is cloned with a new wrapper around it, so inflated views get a context
        // tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Context j() {
        // With no base context this returns null, unless the fix is disabled, in which case a
        // wrapper is still returned.
        if (super.j() == null && !this.contextFixDisabled) {
            return null;
        }
        this.attachContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so calls from both attach paths inject only once.
        if (!this.injected) {
            this.injected = true;
            ((WorkoutSettingsInjector) h()).inject((WorkoutSettingsFragment) this);
        }
    }
}
