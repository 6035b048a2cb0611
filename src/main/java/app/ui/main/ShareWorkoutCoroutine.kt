/*
 * Starts a workout share through model.payEngine.runAction. It first looks up the workout's
 * category, then maps the workout's actType and the category's defineType to enums. One callback
 * posts true to duplicateDone, and the other runs shareWorkoutCoroutine2 with onComplete and
 * onMessage.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareWorkoutCoroutine(
    private val model: MainFragmentViewModel,
    private val workout: Workout,
    private val onComplete: () -> Unit,
    private val onMessage: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {


        // categoryId must be non-null; otherwise the !! throws before runAction is reached.
        val category =
            model.getWorkoutCategory(workout.categoryId!!)
        model.payEngine.runAction(
            5,
            1,
            ActType.find(workout.actType),
            ItemType.find(category.defineType),
            {
                model.duplicateDone.postValue(true)
            },
            {
                // This launches in viewModelScope on the IO dispatcher, so the share runs
                // independently of this invoke call.
                model.viewModelScope.launch(Dispatchers.IO) {
                    shareWorkoutCoroutine2(
                        workout,
                        model,
                        onComplete,
                        onMessage
                    )
                }
            }
        )
    }

}
