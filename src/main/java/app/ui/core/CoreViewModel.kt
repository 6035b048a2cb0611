/*
 * Deletes plans and workouts together with their reminders, exercises, intervals and image files,
 * and deep-copies an interval tree into another workout. Deletions are launched with async in
 * viewModelScope and return Deferred handles that callers can await. Category lookups switch to
 * Dispatchers.Default and suspend until the row is read.
 */
package app.ui.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di3.AppComponent
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.Type
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

open class CoreViewModel(@JvmField val dataRepository: AppComponent) : ViewModel() {

    fun deleteImage(path: String) {
        // File.delete reports failure by returning false, which is ignored here; only thrown
        // exceptions reach the catch.
        try {
            File(path).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deletePlan(plan: Plan) = viewModelScope.async(Dispatchers.IO) {
        dataRepository.databaseManager.reminderDao().deleteByPlaneId(plan.id)
        dataRepository.databaseManager.planDao().deletePlanById(plan.id)
        dataRepository.databaseManager.instructionDao().deleteByPlane(plan.id)

        for (workout in dataRepository.databaseManager.workoutRepository().getWorkoutsByPlaneId(plan.id)) {
            dataRepository.databaseManager.exerciseDao().deleteByWorkoutId(workout.id)
            dataRepository.databaseManager.intervalDao().deleteIntervalsByWorkoutId(workout.id)
        }

        dataRepository.databaseManager.workoutRepository().deleteByPlaneId(plan.id)

        if (!plan.image.isNullOrEmpty())
            deleteImage(plan.image!!)
    }

    /**
     * Recursively copies interval and its subtree under newWorkoutId. Each copy gets a fresh UUID,
     * its parentId is the id of the copy passed as grandParentInterval, and its grandParentId is
     * that copy's parentId. Example: root A with child B gives A' with null parents, then B' with
     * parentId A'.id and grandParentId A'.parentId. Exercises are matched by the old interval id.
     */
    suspend fun doDuplicateInterval(intervalList: List<Interval>, exerciseList: List<Exercise>, newWorkoutId:String, interval: Interval, grandParentInterval: Interval?) {
        val newInterval = interval.copy()
        val newGrandParentInterval = grandParentInterval?.copy()
        newInterval.id = UUID.randomUUID().toString()
        newInterval.workoutId = newWorkoutId
        newInterval.parentId = newGrandParentInterval?.id
        newInterval.grandParentId = newGrandParentInterval?.parentId
        dataRepository.databaseManager.intervalDao().insertInterval(newInterval)

        exerciseList.filter { it.intervalId == interval.id }.forEach {
            val childExercises = it.copy()
            childExercises.id = UUID.randomUUID().toString()
            childExercises.intervalId = newInterval.id
            childExercises.workoutId = newWorkoutId
            // Each exercise copy is written in its own single-item call.
            dataRepository.databaseManager.exerciseDao().insertOrReplaceAll(listOf(childExercises))
        }

        // Children are found by the old id but receive newInterval as their parent.
        intervalList.filter { it.parentId == interval.id }.forEach {
            doDuplicateInterval(intervalList, exerciseList, newWorkoutId, it, newInterval)
        }
    }

    suspend fun getPlanCategory(id: Long): Category {
        return viewModelScope.async(Dispatchers.Default) {
            // Throws NullPointerException when no plan category has this id.
            dataRepository.databaseManager.categoryDao().getCategory(id, Type.TYPE_PLAN.type)!!
        }.await()
    }

    suspend fun getWorkoutCategory(id: Long): Category {
        return viewModelScope.async(Dispatchers.Default) {
            // A plan's workout carries its plan's category id.
            dataRepository.databaseManager.categoryDao().getCategory(id, Type.TYPE_WORKOUT.type)
                ?: dataRepository.databaseManager.categoryDao().getCategory(id, Type.TYPE_PLAN.type)!!
        }.await()
    }

    /**
     * No dispatcher is given, so the DAO calls run in viewModelScope's own context.
     */
    fun deleteWorkout(workout: Workout) = viewModelScope.async {
        dataRepository.databaseManager.reminderDao().deleteByWorkoutId(workout.id)
        dataRepository.databaseManager.workoutRepository().deleteById(workout.id)
        dataRepository.databaseManager.exerciseDao().deleteByWorkoutId(workout.id)
        dataRepository.databaseManager.intervalDao().deleteIntervalsByWorkoutId(workout.id)

        if (!workout.image.isNullOrEmpty())
            deleteImage(workout.image!!)
    }
}
