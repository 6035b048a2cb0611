/*
 * Watches an edit field so the dialog's positive button is enabled only when the text is non-empty
 * and differs from the starting text, and keeps a remaining-character count up to date.
 */
package app.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditFieldBinding
import app.dialog.DialogFactory.disableDialogButton
import app.dialog.DialogFactory.enableDialogButton

class CharCounterWatcher(
    private val activity: Activity,
    private val binding: EditFieldBinding,
    private val text: String?,
    private val charCount: Int,
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when {
            s?.isEmpty() == true -> activity.disableDialogButton(binding.txtPositive)
            s?.toString() == text -> activity.disableDialogButton(binding.txtPositive)
            else -> activity.enableDialogButton(binding.txtPositive)
        }
        // The count is the limit minus the current length: a limit of 50 with 12 characters shows
        // 38, and it goes negative past the limit.
        binding.txtCount.text = s?.length?.let { charCount.minus(it) }.toString()

    }
}
