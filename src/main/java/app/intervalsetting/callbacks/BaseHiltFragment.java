/*
 * Gives a Hilt-injected binding fragment its wrapped context and one-time field injection. Both
 * onAttach overloads create the wrapper if needed and then inject; getContext and the layout
 * inflater hand out wrapped contexts, so lookups go through the fragment's component. Injection
 * casts the fragment to IntervalSettingFragment, so only that subclass can inject without a cast
 * failure.
 */
package app.intervalsetting.callbacks;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Created on the first attach or getContext call and then reused; an attach from a different
     * activity fails the check in onAttach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean usesWrappedContext;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached, super.getContext() is null; the wrapper is then returned
        // only if usesWrappedContext was set from the base context, otherwise null.
        if (super.getContext() == null && !usesWrappedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a later attach through either overload does not inject the
            // fields again.
            injected = true;
            ((IntervalSettingInjector) generatedComponent())
                    .inject((IntervalSettingFragment) this);
        }
    }
}
