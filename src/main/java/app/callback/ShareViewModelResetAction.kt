package app.callback

import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ShareViewModel

class ShareViewModelResetAction(private val model: ShareViewModel) : () -> Unit {
    override fun invoke() {
        // Setting this flag makes AddNeededFilesCoroutine return early on every later run.
        model.dataRepository.prefManager.putBooleanRes(R.string.pref_cleared_index_dir_v2, true)
        // The start-up read of the recent workouts waited for the preset database (ShareViewModel.load).
        model.loadWorkoutList()
        model.loadingState.postValue(false)
    }
}
