package app.ui.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link AnalyticsActivity}, the fragment under every screen: builds the fragment
 * component on first use, injects the analytics field once the fragment is attached, and hands
 * out Hilt's view model factory. The screens' own Hilt bases override inject (or injectIfNeeded)
 * to inject their whole fragment instead.
 */
public abstract class HiltAnalyticsActivity extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean analyticsInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public void inject() {
        if (!analyticsInjected) {
            analyticsInjected = true;
            ((AnalyticsActivityInjector) generatedComponent()).injectDialogFragment((AnalyticsActivity) this);
        }
    }

    public void injectIfNeeded() {
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
