package app.splash;

import co.garnobex.aion.ui.fragment.splash.SplashFragment;

/**
 * l3.BaseFragment casts its fragment component to this type and injects the fragment once.
 */
public interface SplashInjector {
    void injectSplashFragment(SplashFragment fragment);
}
