/*
 * Holds two flags that the options fragment checks on resume to decide whether to close.
 */
package co.garnobex.aion.ui.fragment.entityOption

import app.ui.core.CoreViewModel
import app.di3.AppComponent

class EntityOptionsFragmentViewModel(dataRepo: AppComponent) : CoreViewModel(dataRepo) {

    var isFilePickerOpen: Boolean = false
    var isCaptureInProgress: Boolean = false
}
