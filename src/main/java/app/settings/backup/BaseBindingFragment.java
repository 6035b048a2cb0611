/*
 * Gives a data-binding fragment a Hilt component context. Both attach callbacks create the
 * wrapping context on first use and then run injection once. getContext and the layout inflater
 * hand out that wrapper instead of the host context, and a later attach to a different activity is
 * rejected.
 */
package app.settings.backup;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

import app.ui.core.CoreFragment;

import android.content.ContextWrapper;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    public boolean hasHiltContext;
    public ContextWrapper componentContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once with the wrapper; getContext reads it to decide whether to keep
            // returning the wrapper after the base context is gone.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Fails with IllegalStateException when an existing wrapper belongs to another activity,
        // because the cached componentContext would still point at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // When detached with the flag false this returns null, like a plain fragment; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag limits injection to one call; the casts
        // mean only an AppSettingFragment whose component implements AppSettingCallback can get
        // through.
        if (!this.injected) {
            this.injected = true;
            ((AppSettingCallback) generatedComponent()).onSettingsAttached((AppSettingFragment) this);
        }
    }
}
