/*
 * Handles the start/pause control by its view tag: start cancels any running showcase, looks up
 * the workout's category and lets payEngine run the action, starting the timer in its callback;
 * pause posts a pause action to the view model.
 */
package app.timer

import android.view.View
import co.garnobex.aion.R
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun initClickListener(view: View, fragment: TimerDetailsFragment) {
    // Tags matching neither string resource do nothing.
    when (view.tag.toString()) {
        fragment.getString(R.string.start) -> {
            // Start the timer
            fragment.showcaseJob?.cancel()
            // Without a current workout nothing starts.
            val workout = fragment.currentWorkout ?: return
            // A workout without a plan goes to payEngine with its own category and act type;
            // otherwise the plan's category and act type apply.
            if (workout.planeId.isNullOrBlank()){
                val category = fragment.viewModel.getWorkoutCategory(workout.categoryId!!)
                val itemType = ItemType.find(category.defineType)
                // openPayScreen is handed over as a callback, and startTimer runs only if
                // payEngine invokes the trailing block.
                fragment.payEngine.runAction(
                    1,
                    1,
                    ActType.find(workout.actType),
                    itemType,
                    fragment::openPayScreen
                ) {
                    TimerDetailsFragment.startTimer(fragment)
                }
                return
            }
            val plane = fragment.viewModel.fetchPlan(workout.planeId!!)
            val category = fragment.viewModel.getPlanCategory(plane.categoryId!!)
            val itemType = ItemType.find(category.defineType)
            fragment.payEngine.runAction(
                1,
                2,
                ActType.find(plane.actType),
                itemType,
                fragment::openPayScreen
            ) {
                TimerDetailsFragment.startTimer(fragment)
            }

        }
        fragment.getString(R.string.pause) -> fragment.viewModel.pauseAction.value = "aion_ACTION_PAUSE"
    }
}

/**
 * The start/pause click as a coroutine block, for the Java listener that launches it; the last
 * parameter is the completion slot those callers pass null for.
 */
class InitClickListenerCoroutine(
    private val view: View,
    private val fragment: TimerDetailsFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initClickListener(view, fragment)
}
