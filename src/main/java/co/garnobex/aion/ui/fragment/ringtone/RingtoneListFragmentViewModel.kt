/*
 * Holds the ringtone list and current pick so both outlive a fragment view recreation.
 */
package co.garnobex.aion.ui.fragment.ringtone

import co.garnobex.aion.model.Ringtone
import app.di3.AppComponent
import app.ui.core.CoreViewModel

class RingtoneListFragmentViewModel(val dataRepo: AppComponent) : CoreViewModel(dataRepo) {

    val ringtones = ArrayList<Ringtone>()
    var selectedRingtone: Ringtone? = null
}
