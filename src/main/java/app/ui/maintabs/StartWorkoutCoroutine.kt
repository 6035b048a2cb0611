/*
 * Starts a workout only through payEngine.runAction, using the workout's act type and its
 * category's define type. The first lambda opens the pay screen, and the second launches
 * startWorkoutSuspend.
 */
package app.ui.maintabs

import androidx.lifecycle.lifecycleScope
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import kotlinx.coroutines.launch

suspend fun CategoryFragment.startWorkoutCoroutine(workout: Workout) {
    // categoryId must be non-null, because the !! throws before any check runs.
    mainViewModel.getWorkoutCategory(workout.categoryId!!).also { category ->
        payEngine.runAction(
            1,
            1,
            ActType.find(workout.actType),
            ItemType.find(category.defineType),
            { openPayScreen() },
            {
                lifecycleScope.launch {
                    startWorkoutSuspend(workout)
                }
            })
    }
}
