/*
 * Gives a data-binding fragment a Hilt context wrapper and one-time injection. Both onAttach
 * overloads build the wrapper lazily and then inject. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the injected flag limits injection to the first attach.
 */
package app.ui.listeners;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;

import app.ui.core.CoreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment<T extends ViewDataBinding>
    extends CoreFragment<T> {

    public ContextWrapper contextWrapper;

    /**
     * Set from the get-context fix flag when the wrapper is built; when true, getContext still
     * returns the wrapper after the super context is gone.
     */
    public boolean hiltAttached;

    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A later attach must come from the same activity the existing wrapper was built for, so a
        // fragment kept across a move to a new activity fails here.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
        LayoutInflater tempInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets inflated views reach the fragment's
        // component; a new wrapper is made on each call.
        return tempInflater.cloneInContext(FragmentComponentManager.createContextWrapper(tempInflater, this));
    }

    /**
     * Returns the wrapped context, or null when there is no super context and the wrapper
     * may not be used yet.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltAttached) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    /*
     * Injects the fragment only once.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, and the component receives this fragment cast to
            // TTSSettingsFragment.
            injected = true;
            ((SettingsCallback) generatedComponent()).onSettingsReady((TTSSettingsFragment) this);
        }
    }

}
