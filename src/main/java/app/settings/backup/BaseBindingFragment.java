package app.settings.backup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

import app.ui.core.CoreFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public boolean hasHiltContext;
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built once and reused. hasHiltContext is recorded from the same base context.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext = nb.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // The check fails when the existing wrapper belongs to another activity, i.e. when a
        // retained fragment is reattached elsewhere.
        if (wrapper != null && dagger.hilt.android.internal.managers.f_2.b(wrapper) != activity) {
            sameActivity = false;
        }
        i0.d_2.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper tied to it.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless a Hilt context was recorded.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag keeps onSettingsAttached to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            ((AppSettingCallback) h()).onSettingsAttached((AppSettingFragment) this);
        }
    }
}
