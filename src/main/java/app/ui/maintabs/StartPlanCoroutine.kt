package app.ui.maintabs

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import kotlinx.coroutines.launch

/**
 * plan.categoryId is asserted non-null here. An allowed start goes through startPlanCoroutine2:
 * the empty-plan and running-timer checks, then the plan's target workout.
 */
internal suspend fun startPlanCoroutine(fragment: MainTabsFragment, plan: Plan) {
    var category= fragment.mainViewModel.getPlanCategory(plan.categoryId!!)
    fragment.payEngine.runAction(1, 2, ActType.find(plan.actType),
        ItemType.find(category.defineType),
        {
            fragment.openPayScreen()
        },
        {
            // Launched on lifecycleScope because the callback itself cannot suspend.
            fragment.lifecycleScope.launch {
                fragment.startPlanCoroutine2(plan)
            }
        })
}
