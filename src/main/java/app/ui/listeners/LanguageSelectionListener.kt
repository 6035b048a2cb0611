package app.ui.listeners

import app.util.AppUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment

/**
 * Takes the language picked in the TTS settings: stores it under the key the voice reads
 * (tts_lang) and the one the screen shows (tts_language_value), and sets it on the test voice.
 */
class LanguageSelectionListener(private val fragment: TTSSettingsFragment) : (String) -> Unit {
    override fun invoke(language: String) {
        val prefs = fragment.viewModel.dataRepository.prefManager
        prefs.putStringRes(R.string.tts_lang, language)
        prefs.putStringRes(R.string.tts_language_value, language)
        fragment.binding.valueSix.text = language
        fragment.tts.language = AppUtils.localeForName(language)
    }
}
