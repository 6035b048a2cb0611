package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel

internal suspend fun PlaneContainerViewModel.removeTargetWorkoutId() {
    // Clears the link by storing an empty id; throws if plan is null.
    dataRepo.databaseManager.planDao()
        .updateTargetWorkoutId(plan!!.id, "")
}
