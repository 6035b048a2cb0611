package app.ui.listeners

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment

/**
 * "Yes" to "Did you hear the test voice?": nothing is wrong, the prompt closes.
 */
object TtsPromptNegativeAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}

/**
 * "No" to "Did you hear the test voice?": the prompt closes and the device's text-to-speech
 * settings open, where a voice can be chosen or installed.
 */
class TtsPromptPositiveAction(private val fragment: TTSSettingsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        try {
            fragment.startActivity(Intent("com.android.settings.TTS_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
