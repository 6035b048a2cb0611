/*
 * Contract the fragment's generated component is cast to, for injecting FragmentEntityOptions.
 */
package app.nav;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;

public interface EntityOptionsInjector {
    public void inject(FragmentEntityOptions fragment);
}
