package app.callback

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import app.dialog.DialogFactory

/**
 * The confirm dialog under the parameter names the import prompts use: confirm is the positive
 * button, deny the negative one.
 */
fun createConfirmDialog(
    activity: Activity,
    title: String?,
    confirmString: String,
    denyString: String,
    denyAction: ((Dialog) -> Unit)?,
    confirmAction: ((Dialog) -> Unit)?,
    lifecycleOwner: Lifecycle,
    message: String?
): Dialog = DialogFactory.createConfirmDialog(
    activity, title = title, message = message, positiveText = confirmString,
    negativeText = denyString, positiveCallback = confirmAction,
    negativeCallback = denyAction, lifecycle = lifecycleOwner
)
