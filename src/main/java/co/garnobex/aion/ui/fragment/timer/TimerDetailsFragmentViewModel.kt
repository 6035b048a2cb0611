/*
 * Holds the timer details screen's state on top of CoreViewModel.
 */
package co.garnobex.aion.ui.fragment.timer

import app.ui.core.CoreViewModel
import app.di3.AppComponent

class TimerDetailsFragmentViewModel(val dataRepo: AppComponent) :
    CoreViewModel(
       dataRepo
    ) {
}
