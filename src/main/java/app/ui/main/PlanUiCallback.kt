/*
 * Hands a title, workout and plan, together with the stored fragment, tag and calendar epoch, to
 * an AddItemRunnable that runs on the UI thread.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.main.MainFragment

class PlanUiCallback(
    private val fragment: MainFragment,
    private val tag: String,
    private val dateFromCalendarEpoch: Long) : (String, Workout?, Plan?) -> Unit {

    override fun invoke(title: String, workout: Workout?, plan: Plan?) {
        // requireActivity throws if the fragment is no longer attached when the callback fires.
        fragment.requireActivity().runOnUiThread(AddItemRunnable(
            fragment,
            title,
            plan,
            tag,
            dateFromCalendarEpoch,
            workout
        ))
    }
}
