/*
 * Clears the current plan's target workout id by writing an empty string through planDao;
 * RemoveTargetWorkoutIdCoroutine runs it as a coroutine block.
 */
package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Throws if plan is null.
 */
internal suspend fun PlaneContainerViewModel.removeTargetWorkoutId() {
    dataRepo.databaseManager.planDao()
        .updateTargetWorkoutId(plan!!.id, "")
}

class RemoveTargetWorkoutIdCoroutine(
    private val model: PlaneContainerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.removeTargetWorkoutId()
}
