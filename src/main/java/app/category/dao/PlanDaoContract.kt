package app.category.dao

import co.garnobex.aion.model.databaseEntity.Plan

/**
 * The `plan` table, implemented by PlanDao.
 */
interface PlanDaoContract {
    suspend fun deletePlanById(planId: String?)

    suspend fun getPlansByCategoryId(categoryId: Long): List<Plan>

    suspend fun updateTargetWorkoutId(planId: String?, targetWorkoutId: String?)

    suspend fun updateLastTimeStarted(lastTimeStarted: Long, planId: String?)

    /** Inserts the plan, or updates the row with its id. */
    suspend fun upsertPlan(plan: Plan)

    suspend fun getPlanById(planId: String?): Plan?

    /** The names containing "Plan". */
    suspend fun searchPlanNames(): List<String>
}
