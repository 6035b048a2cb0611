package app.ui.listeners

import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment

/**
 * Takes the engine label picked in the TTS settings: stores it, shows it, and switches the test
 * voice to that engine.
 */
class EngineSelectionListener(private val fragment: TTSSettingsFragment) : (String) -> Unit {
    override fun invoke(label: String) {
        fragment.viewModel.dataRepository.prefManager.putStringRes(R.string.selected_tts_engine, label)
        fragment.binding.valueFive.text = fragment.getEngineLabel()
        fragment.binding.valueFour.text = fragment.getEngineLabel()
        val engine = fragment.tts.engines.find { it.label == label } ?: return
        fragment.tts.setEngineByPackageName(engine.name)
    }
}
