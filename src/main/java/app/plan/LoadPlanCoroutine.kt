package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun PlaneContainerViewModel.getPlan(planId: String?) {
    // A null id posts nothing, leaving planLiveData as it was.
    if (planId != null) {
        val plan = dataRepo.databaseManager.planDao().getPlanById(planId)

        planLiveData.postValue(plan)
    }
}

/**
 * Reloads the plan with the given id as a coroutine block, for the observers.
 */
class GetPlanByIdCoroutine(
    private val planId: String?,
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.getPlan(planId)
}
