/*
 * Base fragment that supplies a Hilt context wrapper and injects itself once on attach. Both
 * onAttach overloads build the wrapper lazily and then call inject, which hands this fragment to
 * the component cast as FragmentCallback. getContext and the layout inflater both go through
 * wrappers bound to this fragment, so inflated views and lookups see the injected context.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.Preconditions;

import co.garnobex.aion.ui.fragment.main.MainFragment;

import app.ui.core.CoreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Created lazily by ensureContextWrapper and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Guards inject, so a second onAttach does not deliver the fragment to the callback again.
     */
    public boolean injected = false;

    public boolean hasHostContext;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the wrapper keeps the
        // first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate with a context wrapper bound to this fragment
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Without a base context, return null unless hasHostContext is set
        if (super.getContext() == null && !hasHostContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void inject() {
        // The cast to MainFragment requires every concrete subclass to be a MainFragment; any
        // other subclass throws ClassCastException at this point.
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).onFragmentReady((MainFragment) this);
        }
    }
}
