/*
 * Copies each raw resource of the app into a MediaStore audio entry once, guarded by a boolean
 * preference, and then hands over to ExportDataCoroutine. Loading is posted true before the copy.
 * ShareViewModelResetAction runs when the export finishes or fails to launch: it stores the
 * preference, reloads the workout list and posts loading false. Later calls return at once because
 * of that stored flag.
 */
package app.callback

import androidx.lifecycle.viewModelScope
import app.ui.BackupFileUtils
import co.garnobex.aion.R
import co.garnobex.aion.ui.activity.ShareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNeededFilesCoroutine(private val model: ShareViewModel) {
    suspend operator fun invoke() {
        val prefManager = model.dataRepository.prefManager
        if (prefManager.getBooleanRes(R.string.pref_cleared_index_dir_v2, false)) {
            return
        }
        model.loadingState.postValue(true)
        val onFinished: () -> Unit = {
            val resetAction = ShareViewModelResetAction(model = model)
            try {
                // Only a failure to start the launch reaches the catch below; the export itself
                // runs later on an IO thread.
                model.viewModelScope.launch(Dispatchers.IO) {
                    ExportDataCoroutine(
                        model = model,
                        onFinish = resetAction
                    )()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resetAction()
            }
        }
        try {
            val fields = R.raw::class.java.fields
            for ((index, field) in fields.withIndex()) {
                val tagName = BackupFileUtils.formatResourceName(field.name)
                BackupFileUtils.copyRawResource(
                    mContext = model.dataRepository.context,
                    file = BackupFileUtils.insertAudioToMediaStore(model.dataRepository.context, tagName, null),
                    resourceName = field.name
                )
                if (index == fields.size - 1) {
                    onFinished()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFinished()
        }
    }
}
