/*
 * Checks a repeat count picked for the interval. A value below the args' maxExcNumberInLoop is
 * refused with a confirm dialog; any other value is shown in the repeat field and stored on the
 * interval.
 */
package app.intervalsetting.callbacks

import app.dialog.DialogFactory
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment

internal class RepeatCountUpdater(private val fragment: IntervalSettingFragment) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // A repeat count below the loop's limit is rejected with an info dialog
        if (value < fragment.getArgs().maxExcNumberInLoop) {
            // The message puts the limit between two string resources; the dialog gets
            // DismissGotItAction and the fragment's lifecycle, and the interval is left unchanged.
            DialogFactory.createConfirmDialog(
                fragment.requireContext(),
                fragment.getString(2131951650),
                null,
                fragment.getString(2131952097) + " " + fragment.getArgs().maxExcNumberInLoop + " " + fragment.getString(2131951740),
                null,
                fragment.getString(2131951763),
                "",
                null,
                DismissGotItAction.instance,
                null,
                null,
                fragment.lifecycle
            ).show()
        } else {
            // Example: with a limit of 3, a value of 2 opens the dialog, while 3 or 5 is accepted.
            fragment.getBinding().txtRepeat.setText(value.toString())
            fragment.getArgs().interval.repeat = value
        }
    }
}
