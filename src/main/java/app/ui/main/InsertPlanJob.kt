/*
 * Writes a plan through the plan DAO's upsert, so an existing row is updated rather than
 * duplicated.
 */
package app.ui.main

import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel

class InsertPlanJob(private val viewModel: MainFragmentViewModel, val plan: Plan) {

    suspend fun insert() {
        viewModel.dataRepository.databaseManager.planDao().upsertPlan(plan)
    }
}
