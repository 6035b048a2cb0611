/*
 * Dialog button action: dismisses the dialog, then passes the stored workout and plan to confirm,
 * if one was given.
 */
package app.callback

import android.app.Dialog
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout

class ConfirmWorkoutPlanDialog(
    private val confirm: ((Workout, Plan) -> Unit)?,
    private val workout: Workout,
    private val plan: Plan
) : Function1<Dialog, Unit> {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        confirm?.invoke(workout, plan)
    }
}
