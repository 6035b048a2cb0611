package co.garnobex.aion.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputType
import androidx.lifecycle.Lifecycle
import app.dialog.DialogFactory

/**
 * The confirm dialog under the parameter names this activity uses: the neutral label is the
 * second button, and an empty one hides it.
 */
fun DialogFactory.createConfirmDialog(
    context: Context,
    title: String?,
    message: String? = null,
    posLabel: String,
    neutralLabel: String,
    onPositiveButton: ((Dialog) -> Unit)? = null,
    onNeutralButton: ((Dialog) -> Unit)? = null,
    lifecycle: Lifecycle
): Dialog = DialogFactory.createConfirmDialog(
    context, title = title, message = message, positiveText = posLabel,
    negativeText = neutralLabel, positiveCallback = onPositiveButton,
    negativeCallback = onNeutralButton, lifecycle = lifecycle
)

/**
 * The input dialog under the parameter names this activity uses.
 */
fun DialogFactory.createInputDialog(
    activity: Activity,
    currentValue: String?,
    titleRes: Int? = null,
    hintRes: Int? = null,
    maxCharCount: Int = 10,
    positiveButtonLabel: String,
    negativeButtonLabel: String,
    onPositiveButton: (Dialog, String?) -> Unit,
    onNegativeButton: (Dialog, String?) -> Unit,
    inputType: Int = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT,
    lifecycle: Lifecycle
): Dialog = DialogFactory.createInputDialog(
    activity, initialText = currentValue, titleRes = titleRes, hintRes = hintRes,
    maxLength = maxCharCount, positiveText = positiveButtonLabel,
    negativeText = negativeButtonLabel, positiveCallback = onPositiveButton,
    negativeCallback = onNegativeButton, inputType = inputType, lifecycle = lifecycle
)
