package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel

internal suspend fun PlaneContainerViewModel.getPlan(planId: String?) {
    // A null id posts nothing, leaving planLiveData as it was.
    if (planId != null) {
        val plan = dataRepo.databaseManager.planDao().getPlanById(planId)

        planLiveData.postValue(plan)
    }
}
