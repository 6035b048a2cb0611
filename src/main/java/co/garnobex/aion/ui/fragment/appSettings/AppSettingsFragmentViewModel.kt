/*
 * Saves the drafts reminder choice for the settings screen. It is stored as an int under
 * DRAFTS_REMINDER in the injected component's shared preferences, and apply writes it
 * asynchronously.
 */
package co.garnobex.aion.ui.fragment.appSettings

import app.di3.AppComponent
import app.ui.core.CoreViewModel
import javax.inject.Inject

class AppSettingsFragmentViewModel @Inject constructor(
    dataRepository: AppComponent
) : CoreViewModel(dataRepository)
{

    /**
     * Stores whether the drafts reminder is on (1) or off (0).
     */
    fun setDraftsReminder(value: Int) {
        dataRepository.prefManager.prefs.edit().putInt(DRAFTS_REMINDER, value).apply()
    }

    companion object {
        const val DRAFTS_REMINDER = "drafts_reminder"
    }
}
