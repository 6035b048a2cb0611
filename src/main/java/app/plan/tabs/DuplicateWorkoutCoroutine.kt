/*
 * Duplicates a workout of the current plan through the pay engine, which is given two actions: one
 * opens the pay screen, the other makes the copy. The copy gets a fresh id and an auto name, is
 * appended to the view model's workout list and saved, and persistDuplicatedWorkout then runs on
 * the IO dispatcher with the source and copy ids. DuplicateWorkoutCoroutine wraps the same call as
 * a suspend function taking a scope, and plan must be loaded, since it is dereferenced with !!.
 */
package app.plan.tabs

import androidx.lifecycle.viewModelScope
import app.plan.persistDuplicatedWorkout
import app.databinding.RecyclerListBinding
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

suspend fun duplicateWorkoutCoroutine(
        workout: Workout,
        fragment: PlanTabFragment) {
    val newWorkout = workout.copy()
    val category: Category =
            fragment.viewModel.getPlanCategory(fragment.viewModel.plan?.categoryId!!)
    val itemType = ItemType.find(category.defineType)
    fragment.payEngine.runAction(
            2, 2, ActType.find(fragment.viewModel.plan?.actType),
            itemType,
            {
                fragment.openPayScreen()
            }
    ) {
        with(workout) {
            newWorkout.id = UUID.randomUUID().toString()
            // With auto numbering the number is one past the count of workouts whose itemViewType
            // isn't 1, so keyword "W" with three such workouts gives "W4"; otherwise the view
            // model supplies the next number.
            newWorkout.autoName =
                    (if (fragment.viewModel.plan!!.autoNumbering == true) {
                        "${fragment.viewModel.plan!!.keyword}${fragment.viewModel.workouts.filter { it.itemViewType != 1 }.size + 1}"
                    } else {
                        "${fragment.viewModel.plan!!.keyword}${fragment.viewModel.getNextWorkoutNumber()}"
                    })
            fragment.viewModel.workouts.add(newWorkout)
            fragment.viewModel.saveWorkoutList()
            val factoryViewModel = fragment.viewModel
            // Inside with(workout), this is the source workout, so workoutId is the original id
            // and workoutCopyId is the copy's.
            val workoutId = this.id
            val workoutCopyId = newWorkout.id
            factoryViewModel.viewModelScope.launch(Dispatchers.IO) {
                persistDuplicatedWorkout(factoryViewModel, workoutId, workoutCopyId)
            }
            // The scroll is posted 100 ms later, to lastIndex, where the appended copy now sits.
            fragment.viewModel.isDeleting.value = true
            (fragment.binding as RecyclerListBinding).recyclerView.postDelayed(
                    { fragment.binding.recyclerView.smoothScrollToPosition(fragment.viewModel.workouts.lastIndex) }, 100)
        }
    }
}

class DuplicateWorkoutCoroutine(
    private val workout: Workout,
    private val fragment: PlanTabFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = duplicateWorkoutCoroutine(workout, fragment)
}
