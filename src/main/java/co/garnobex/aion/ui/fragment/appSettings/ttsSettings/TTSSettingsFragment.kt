/*
 * Sets up a text-to-speech settings screen: it creates a TextToSpeech instance when the view is
 * created, attaches click and scroll listeners that each receive the fragment itself, and fills
 * the value labels from stored preferences and from the installed engine list. getEngineLabel
 * reads tts, so it can only run after tts is assigned in onViewCreated. onDestroyView stops and
 * shuts down the engine. showSelectionDialog shows a radio-list dialog and hands the chosen string
 * to an optional callback.
 */
package co.garnobex.aion.ui.fragment.appSettings.ttsSettings

import android.speech.tts.TextToSpeech
import android.view.View
import androidx.fragment.app.viewModels
import co.garnobex.aion.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardScreenBinding
import app.dialog.DialogFactory
import app.ui.listeners.BaseHiltFragment
import app.ui.listeners.DialogClickListener
import app.ui.listeners.ReminderClickListener
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.SettingsClickListener2
import app.ui.listeners.SettingsScrollListener
import app.ui.listeners.TtsInitListener
import app.ui.listeners.TtsInstallClickListener

@AndroidEntryPoint
class TTSSettingsFragment : BaseHiltFragment<CardScreenBinding>() {

    val viewModel: TTSSettingsFragmentViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tts: TextToSpeech

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tts_settings
    }

    override fun getScreenName(): String = "TTSSettings"
    var ttsInitialized = false

    override fun onViewCreated(view: View) {
        // Must run before the getEngineLabel calls below, since they read tts.engines and
        // tts.defaultEngine.
        tts = TextToSpeech(requireContext(), TtsInitListener(this))
        binding.firstCard.setOnClickListener(SettingsClickListener2(this))
        binding.secondCard.setOnClickListener(SettingsClickListener(this))
        binding.fourthCard.setOnClickListener(DialogClickListener(this))
        binding.thirdCard.setOnClickListener(TtsInstallClickListener(this))

        // Passes "English" as the fallback when no language value is stored.
        binding.valueSix.text = viewModel.dataRepository.prefManager.getStringRes(
            R.string.tts_language_value,
            "English"
        )
        // Both labels receive the same engine label.
        binding.valueFive.text = getEngineLabel()
        binding.valueFour.text = getEngineLabel()

        binding.scrollView.setOnScrollChangeListener(SettingsScrollListener(this))
        binding.backButton.setOnClickListener(ReminderClickListener(this))
    }

    fun getEngineLabel(): String {
        // The !! throws a NullPointerException if the lookup returns null even though "" is given
        // as the default.
        val savedEngine = viewModel.dataRepository.prefManager.getStringRes(R.string.selected_tts_engine, "")!!
        // No saved engine: show the label of the system default engine
        if (savedEngine.isEmpty()) {
            val engine = tts.engines.find { it.name == tts.defaultEngine }
            return engine?.label ?: ""
        } else {
            // This branch matches the saved value against engine labels, while the default branch
            // matches by engine name. For example, a saved label that no installed engine has
            // yields "".
            val engine = tts.engines.find {
                it.label == viewModel.dataRepository.prefManager.getStringRes(R.string.selected_tts_engine, "")
            }
            return engine?.label ?: ""
        }
    }


    fun showSelectionDialog(
        title: String,
        items: Array<String>,
        selectedIndex: Int,
        onSelected: ((String) -> Unit)?
    ) {
        // Both buttons dismiss the dialog. Only the positive button forwards the selected string,
        // and nothing is forwarded when onSelected is null.
        DialogFactory.createRadioListDialog(
            context = requireActivity(),
            title = title,
            itemList = items,
            defaultIndex = selectedIndex,
            positiveCallback = { dialog, selectedItem ->
                dialog.dismiss()
                onSelected?.invoke(selectedItem)
            },
            lifecycle = lifecycle,
            discardCallback = { dialog ->
                dialog.dismiss()
            }
        ).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping before shutdown releases the engine. tts is only usable again after the next
        // onViewCreated assigns a new instance.
        tts.stop()
        tts.shutdown()
    }
}
