/*
 * Gives the main tabs fragment a wrapped context and one-time injection. Both onAttach overloads
 * lazily create the context wrapper and then inject through the generated component. getContext
 * and the layout inflater return the wrapped context instead of the host's. contextWrapper and
 * injected are set on the first attach and are kept after that.
 */
package app.ui.maintabs;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;
import android.content.ContextWrapper;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * The wrapper is built only once and later calls reuse it. contextReady records whether the
     * get-context fix is disabled; getContext reads it once the host context is gone.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, which means the same
        // instance was attached to another host.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapped context, so views inflated for this fragment
        // resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach super.getContext() is null, and null is returned unless the fix is
        // disabled. In that case the wrapper built earlier is handed back.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // app.ui.core.CoreFragment
    public final void inject() {
        // The flag makes repeated attaches skip injection. The cast requires the concrete subclass
        // to be MainTabsFragment.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainTabsFragment) this);
        }
    }
}
