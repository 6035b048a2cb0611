package app.ui.maintabs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Attach and injection base for MainTabsFragment. The cast in inject means any other subclass
 * throws ClassCastException.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public boolean contextReady;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
     * changes.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextReady = nb.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. On a repeated attach, the
        // existing wrapper must belong to this same activity.
        i0.d_2.b(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads reach inject, and the injected flag keeps injection to one run.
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
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and no earlier flag, this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override // app.ui.core.CoreFragment
    public final void inject() {
        // The flag is set before injecting, so re-entering during injection does not inject twice.
        if (!injected) {
            injected = true;
            ((FragmentInjector) h()).inject((MainTabsFragment) this);
        }
    }
}
