package app.ui.base

import android.app.Activity
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.databinding.SettingsBinding
import app.ui.ViewUtils
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment

/**
 * The ringtone picker's answer becomes the plan's finish alert sound. A cancelled picker changes
 * nothing; a name that can't be read shows as "Default".
 */
class RingtoneResultCallback(private val fragment: PlanSettingFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) ?: return
        val name = try {
            ViewUtils.getFileName(uri, fragment.requireContext())
        } catch (e: Exception) {
            "Default"
        }
        fragment.args.plan.finishAlertUri = uri.toString()
        fragment.args.plan.finishAlertSoundName = name
        (fragment.binding as SettingsBinding).nameText.text = name
    }
}
