/*
 * Contract the generated component fulfils, letting BaseBindingFragment inject a MainTabsFragment.
 */
package app.ui.maintabs;

public interface FragmentInjector {
  void inject(MainTabsFragment fragment);
}
