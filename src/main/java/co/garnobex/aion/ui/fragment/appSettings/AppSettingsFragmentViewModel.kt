package co.garnobex.aion.ui.fragment.appSettings

import app.di3.AppComponent
import app.ui.core.CoreViewModel
import javax.inject.Inject

/**
 * Adds nothing to CoreViewModel and gives the fragment its own screen-scoped instance.
 */
class AppSettingsFragmentViewModel @Inject constructor(
    dataRepository: AppComponent
) : CoreViewModel(dataRepository)
