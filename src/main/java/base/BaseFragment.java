/*
 * Both onAttach overloads build the component context wrapper when first needed and then call
 * inject, whose flag keeps injection to a single run however often the fragment attaches.
 * getContext hands out that wrapper instead of the host context. onGetLayoutInflater clones the
 * inflater over a fresh wrapper so inflated views see the component context too.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.core.CoreFragment;

import co.garnobex.aion.ui.fragment.webView.WebViewFragment;
import app.webview.WebViewInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link WebViewFragment}: wraps the host context for the fragment component and injects
 * the fragment once it is attached.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends CoreFragment<T> {
    /**
     * Built once from the first host context and kept across attaches; onAttach(Activity) checks
     * that a later activity is the one it wraps.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before ensureComponentContext, so attaching to a different activity fails
        // instead of reusing a wrapper built from the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no host context, as before attach, null is returned unless the context fix is
        // disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set before the component call, so a second onAttach through either overload
        // does not inject again.
        if (!injected) {
            injected = true;
            ((WebViewInjector) generatedComponent()).injectWebViewFragment((WebViewFragment) this);
        }
    }
}
