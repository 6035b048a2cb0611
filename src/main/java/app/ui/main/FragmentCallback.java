/*
 * Callback through which the generated component receives the MainFragment to inject.
 */
package app.ui.main;

import co.garnobex.aion.ui.fragment.main.MainFragment;

public interface FragmentCallback {
    void onFragmentReady(MainFragment mainFragment);
}
