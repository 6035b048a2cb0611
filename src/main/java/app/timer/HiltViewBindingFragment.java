package app.timer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import contextutil.ContextHelper;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltViewBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Whether this fragment was injected already.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean hasParentContext;

    @Override
    public final void F(Activity activity) {
        super.F(activity);
        // The check passes on the first attach, when no wrapper exists yet. Later attaches must
        // agree with the wrapper that was already built.
        i0.d_2.b(
                componentContext == null
                        || dagger.hilt.android.internal.managers.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        // The wrapper is built once, and hasParentContext is fixed from the base context at that
        // moment.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.j(), this);
            hasParentContext = ContextHelper.isHiltContext(super.j());
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.M(savedInstanceState);
        // Each call wraps a fresh inflater context, separate from componentContext.
        return layoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context j() {
        // Returns null only when there is no base context and none was seen at creation. Otherwise
        // it returns the lazily created wrapper.
        if (super.j() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void inject() {
        // F and G both call this, and the flag makes the callback run only once. h() must
        // implement HostCallback, and this must be a TimerDetailsFragment, or the casts throw.
        if (!injected) {
            injected = true;
            ((HostCallback) h())
                    .onHostReady((TimerDetailsFragment) this);
        }
    }
}
