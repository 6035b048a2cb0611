/*
 * Callback interface whose single method receives a TTSSettingsFragment.
 */
package app.ui.listeners;

import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;

public interface SettingsCallback
{
    void onSettingsReady(final TTSSettingsFragment fragment);
}
