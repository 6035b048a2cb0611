/*
 * One observer class with two modes chosen by type. Type 0 treats t as CategoryFragment and c as
 * SavedStateHandle. In that mode a returned Workout replaces the remembered entry, or starts a
 * workout action if the row lacks it. Any other type forwards the value to a wrapped observer once
 * per pending SingleLiveEvent value.
 */
package app.ui.maintabs

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.SingleLiveEvent
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout
import kotlinx.coroutines.launch

class WorkoutChangeObserver(private val t: Any, private val c: Any,private val type:Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                val t = t as CategoryFragment
                val c= c as androidx.lifecycle.SavedStateHandle
                val workout = value as Workout
                // A -1 in either field means no selection was stored, so only the key removal
                // below runs.
                if (t.safeTabViewModel.selectedPosition != -1 && t.safeTabViewModel.selectedTabIndex != -1) {


                    val s: CategoryWithWorkouts =
                        t.mainViewModel.pendingWorkouts[t.safeTabViewModel.selectedTabIndex]
                    if (s.workoutList.firstOrNull { it.id == workout.id } != null) {

                        // The stored entry is replaced by a copy at the remembered position, and
                        // the outer row at the tab index is refreshed.
                        s.workoutList[t.safeTabViewModel.selectedPosition] = workout.copy()
                        t.categoryWorkoutAdapter.notifyItemChanged(t.safeTabViewModel.selectedTabIndex)
                        t.lifecycleScope.launch { t.nestedBackStackScroll() }
                    } else {
                        val a = t.safeTabViewModel.selectedTabIndex
                        s.category.defineType!!
                        t.startWorkoutAction(workout, a, null)
                    }
                }
                // The key is removed in every case, so the same result is not handled again.
                c.remove<Workout>("CONTAINED_WORKOUT")

            }
            else -> {
                val t = t as SingleLiveEvent<*>
                val c = c as Observer<Any?>
                // The atomic true-to-false swap lets only one delivery pass for each pending
                // value.
                if (t.pending.compareAndSet(true, false)) {
                    c.onChanged(value)
                }
            }
        }
    }
}
