package app.callback

import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ShareViewModel

class ShareViewModelResetAction(private val model: ShareViewModel) : () -> Unit {
    override fun invoke() {
        // Setting this flag makes AddNeededFilesCoroutine return early on every later run.
        model.dataRepository.prefManager.putBooleanRes(R.string.pref_cleared_index_dir_v2, true)
        model.loadingState.postValue(false)
    }
}
