/*
 * Starts a plan from the category screen by looking up the plan's workout id through the view
 * model. It then either opens the plan's target workout in MainActivity or shows a dialog to fix
 * the plan. Opening goes through an IO coroutine back to the UI thread, and a running timer is
 * handled first through a termination dialog.
 */
package app.ui.maintabs

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CategoryFragment.startPlanCoroutine2(plan: Plan) {
    val parentWorkoutId = mainViewModel.getWorkoutIdForPlan(plan)
    // The workout opens directly only for a non-null, non-zero id. A null or zero id falls through
    // to the fix dialog.
    if (parentWorkoutId != null && mainViewModel.getWorkoutIdForPlan(plan) != 0L) {
        // While the timer service runs, the workout opens only from the termination dialog's
        // callback.
        if (TimerService.isRunning){
            lifecycleScope.launch {
                terminateDialogCoroutine(this@startPlanCoroutine2,{
                    lifecycleScope.launch(Dispatchers.IO) {
                        requireActivity().runOnUiThread { (requireActivity() as MainActivity).openWorkoutById(plan.targetWorkoutId ?: "") }
                    }
                })
            }
        }else{
            lifecycleScope.launch(Dispatchers.IO) {
                requireActivity().runOnUiThread { (requireActivity() as MainActivity).openWorkoutById(plan.targetWorkoutId ?: "") }
            }
        }
    } else {
        // The empty-plan message is passed only for a null id, so a zero id shows the dialog
        // without it.
        MainActivity.showFixWorkoutDialog(requireActivity() as MainActivity?, null, plan, null, null, { _, plan ->
            lifecycleScope.launch {
                openPlanWorkoutCoroutine(parentWorkoutId, this@startPlanCoroutine2, plan)
            }
        }, if (parentWorkoutId == null) "The Plan is empty. Add some Workouts to fix it." else null)
    }
}
