/*
 * Dialog action that opens the system notification-policy access settings through the fragment's
 * launcher and then closes the dialog.
 */
package app.ui.base

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment

class NotificationPolicyAction(f: PlanSettingFragment) : (Dialog) -> Unit {
    val setTheAddressToTheMethodResult = f
    override fun invoke(p1: Dialog) {
        val launcher = setTheAddressToTheMethodResult.notificationPolicyLauncher
        // The result comes back to the callback registered with the fragment's launcher, not to
        // this action.
        launcher.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        p1.dismiss()
    }
}
