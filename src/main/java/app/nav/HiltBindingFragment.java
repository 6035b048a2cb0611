package app.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.i0_2;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import i0.Preconditions;

import nb.ContextHelper;

import app.ui.core.BaseBindingFragment;

/**
 * Injection happens at most once per instance, guarded by injected, whichever of the two attach
 * callbacks runs first.
 */
public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements rb.b_2 {

    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper hiltContext;

    public boolean injected = false;

    /* Wraps the host context once so injected views resolve through the fragment component. */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.j();
            hiltContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // contextReady is captured once, when the wrapper is created, and decides later
            // whether j() may return null.
            contextReady = ContextHelper.a(super.j());
        }
    }

    @Override
    public final void F(Activity activity) {
        super.F(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = hiltContext;

        // A re-attach must reuse the same activity as the existing wrapper; a different one fails
        // this precondition.
        Preconditions.b(
                viewComponentManager$FragmentContextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EntityOptionsInjector) h())
                    .inject((FragmentEntityOptions) this);
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EntityOptionsInjector) h())
                    .inject((FragmentEntityOptions) this);
        }
    }

    @Override
    public final i0_2.b_2 l() {
        return pb.a_2.b(this, super.l());
    }

    @Override
    public final LayoutInflater M(Bundle res) {
        LayoutInflater original = super.M(res);
        // Views from this inflater resolve through the fragment component instead of the bare host
        // context.
        return original.cloneInContext(new ViewComponentManager$FragmentContextWrapper(original, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; componentManager is volatile so other threads never see a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public final Context j() {
        // Returns null only while the host has no context and contextReady is false.
        if (super.j() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContext;
    }
}
