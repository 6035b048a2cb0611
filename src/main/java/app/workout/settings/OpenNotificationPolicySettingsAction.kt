/*
 * Dialog action that launches the system notification policy access settings through the
 * fragment's notificationPolicyLauncher, then dismisses the dialog.
 */
package app.workout.settings

import android.app.Dialog
import android.content.Intent
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment

internal class OpenNotificationPolicySettingsAction(private val fragment: WorkoutSettingsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.notificationPolicyLauncher.launch(Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"))
        dialog.dismiss()
    }
}
