package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import contextfix.ContextHelper;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import i0.d_2;

/**
 * Base for fragments that need a component-aware context, whichever attach callback runs first,
 * and field injection that happens exactly once.
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends CoreFragment<T> {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean hiltContextReady;
    public boolean injected = false;

    /**
     * Built once and then reused; later changes to the base context do not replace the wrapper.
     */
    private void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.j();
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hiltContextReady = ContextHelper.isFixEnabled(super.j());
        }
    }

    @Override
    public final void F(Activity activity) {
        super.F(activity);
        ViewComponentManager$FragmentContextWrapper componentManager$FragmentContextWrapper = this.componentContextWrapper;
        // A wrapper may only be reused with the activity it was built for, so a retained fragment
        // reattaching elsewhere fails here.
        d_2.b(componentManager$FragmentContextWrapper == null || f_2.b(componentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.M(bundle);
        // Inflated views get the fragment-scoped wrapper rather than the plain inflater context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Context j() {
        // Null only when there is no base context and the helper flag was never set.
        if (super.j() == null && !this.hiltContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void inject() {
        // Both attach callbacks call inject, so the flag keeps injection to once.
        if (!this.injected) {
            this.injected = true;
            ((ReminderInjector) generatedComponent()).inject((ReminderFragment) this);
        }
    }
}
