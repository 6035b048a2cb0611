package app.plan

import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import app.util.AppUtils

// Proposes "Plan N" where N is one more than the highest number found in existing plan names.
internal suspend fun PlaneContainerViewModel.getDefaultName() {
    var maxPlanNumber = 0

    dataRepo.databaseManager.planDao().searchPlanNames()
        .forEach { planName ->
            val number = planName.filter { it.isDigit() }
            if (AppUtils.isNumeric(number) && number.toInt() > maxPlanNumber) {
                maxPlanNumber = number.toInt()
            }
        }

    nameState.postValue("Plan ${maxPlanNumber + 1}")
}
