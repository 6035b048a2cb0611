/*
 * Sets the count LiveData to 6; setting value requires the main thread.
 */
package app.callback

import co.garnobex.aion.ui.activity.ShareViewModel

class ShareViewModelStep6Action(private val model: ShareViewModel) : () -> Unit {
    override fun invoke() {
        model.getCountLiveData().value = 6
    }
}
