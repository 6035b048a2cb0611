/*
 * Callback that BaseBindingFragment.inject calls once with the fragment being attached.
 */
package app.settings.backup;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

public interface AppSettingCallback {
    void onSettingsAttached(AppSettingFragment appSettingFragment);
}
