/*
 * Acts on a choice from the popup menu of a plan or workout row. The menu is dismissed first, then
 * the chosen title is compared with the duplicate, delete, share and begin strings. Each action
 * works on the plan when one is held and otherwise on the workout, which must then be non-null.
 * Delete goes through the pay engine, with CloseScreenAction and DeleteWorkoutAction as its two
 * outcomes.
 */
package app.ui.maintabs

import app.cache.AnalyticsLogger
import app.ui.menu.MenuItemModel
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.runBlocking

class PlanMenuActionHandler(
    private val fragment: MainTabsFragment,
    private val plan: Plan?,
    private val position: Int,
    private val workout: Workout?,
    private val categoryWithPlans: CategoryWithPlans?,
    private val categoryWithWorkouts: CategoryWithWorkouts?
) : (Int, MenuItemModel?, PowerMenu?) -> Unit {

    override fun invoke(itemIndex: Int, model: MenuItemModel?, powerMenu: PowerMenu?) {
        // A null powerMenu skips only the dismiss; the chosen action still runs.
        powerMenu?.dismiss()
        // Matching uses the item's title text against resource strings, so a null model or a title
        // equal to none of them does nothing.
        when (model?.title) {
            fragment.getString(R.string.duplicate) -> {
                if (plan != null) {
                    // Duplicate passes the row position and false; share below reuses the same
                    // call with position -1 and true.
                    fragment.mainViewModel.duplicatePlan(plan, position, false)
                    plan.name?.let { n ->
                        AnalyticsLogger.logEvent(fragment.analyticsContext(), "Plan_duplicate", n)
                    }
                } else {
                    fragment.mainViewModel.duplicateWorkout(workout!!, position, false)
                    workout.name?.let { n ->
                        AnalyticsLogger.logEvent(fragment.analyticsContext(), "Workout_duplicate", n)
                    }
                }
            }

            fragment.getString(R.string.delete) -> {
                val actType: ActType
                val definedType: ItemType
                // The item type code is 2 for a plan and 1 for a workout, the same 2 a plan tap
                // passes. The matching category must be non-null, or the !! throws before the pay
                // engine runs.
                var itemTypeToInt = 2
                if (plan != null) {
                    actType = ActType.find(plan.actType)
                    definedType = ItemType.find(categoryWithPlans?.category!!.defineType)
                } else {
                    itemTypeToInt = 1
                    actType = ActType.find(workout!!.actType)
                    definedType = ItemType.find(categoryWithWorkouts?.category!!.defineType)
                }

                // Arguments are positional in the order the plan tap names them: user action 3,
                // item type, act type, category type, then the denied handler and the success
                // action.
                fragment.payEngine.runAction(
                    3,
                    itemTypeToInt,
                    actType,
                    definedType,
                    CloseScreenAction(fragment),
                    DeleteWorkoutAction(
                        fragment,
                        workout,
                        plan,
                        categoryWithPlans,
                        categoryWithWorkouts
                    )
                )
            }

            fragment.getString(R.string.share) -> {
                if (plan != null) {
                    fragment.mainViewModel.duplicatePlan(plan, position = -1, true)
                    plan.name?.let { n ->
                        AnalyticsLogger.logEvent(fragment.analyticsContext(), "Plan_Share", n)
                    }
                } else {
                    fragment.mainViewModel.duplicateWorkout(workout!!, position = -1, true)
                    workout.name?.let { n ->
                        AnalyticsLogger.logEvent(fragment.analyticsContext(), "Workout_Share", n)
                    }
                }
            }

            fragment.getString(R.string.begin) -> {
                if (plan != null) {
                    // runBlocking holds the thread that delivered the menu click until the start
                    // coroutine returns.
                    runBlocking { startPlanCoroutine(fragment, plan) }
                } else {
                    runBlocking { fragment.startWorkoutCoroutine(workout!!) }
                }
            }
        }
    }
}
