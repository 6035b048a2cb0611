/*
 * Passes the injected AppComponent to CoreViewModel, through whose dataRepository the TTS fragment
 * reads preferences, and holds a fixed list of eight language names.
 */
package co.garnobex.aion.ui.fragment.appSettings.ttsSettings

import app.ui.core.CoreViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di3.AppComponent
import javax.inject.Inject

@HiltViewModel
class TTSSettingsFragmentViewModel @Inject constructor(dataRepository: AppComponent) :
    CoreViewModel(dataRepository) {

    val languages = arrayOf(
        "English",
        "French",
        "German",
        "Spanish",
        "Russian",
        "Italian",
        "Chinese",
        "Japanese"
    )
}
