package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import contextfix.ContextHelper;
import app.ui.core.CoreFragment;
import guard.Guard;

/**
 * Wraps the fragment context for the dependency component and injects
 * {@link PlanSettingFragment} once it is attached.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    public boolean hasBaseContext;

    public boolean injected = false;

    /**
     * The wrapper is built only once, and later calls keep the first one.
     */
    private void ensureComponentContext() {
        if (componentContextWrapper == null) {
            Context context = super.j();
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(
                    context,
                    this);
            this.hasBaseContext = ContextHelper.hasBaseContext(super.j());
        }
    }

    @Override
    public final void F(Activity activity) {
        super.F(activity);
        // Passes when no wrapper exists yet or when the existing one resolves to this same
        // activity. Attaching to a different activity fails with the message below.
        Guard.checkState(
                componentContextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach callbacks call inject, and the injected flag makes the second call a no-op.
        inject();
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        // Inflated views get a context wrapped for this fragment, so they can reach its component.
        LayoutInflater takeInflater = super.M(savedInstanceState);
        return takeInflater
                .cloneInContext(new ViewComponentManager$FragmentContextWrapper(takeInflater, this));
    }

    @Override
    public final Context j() {
        // Returns null only while there is no base context and none was seen when the wrapper was
        // made.
        if (super.j() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final void inject() {
        // Works only when the concrete fragment is a PlanSettingFragment. Any other subclass fails
        // here with a ClassCastException.
        if (!injected) {
            injected = true;
            ((PlanSettingConsumer) generatedComponent()).applyPlanSettings(
                    (PlanSettingFragment) this);
        }
    }
}
