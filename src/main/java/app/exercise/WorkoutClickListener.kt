package app.exercise

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.adapter.BindingViewHolder
import app.plan.tabs.PlanTabFragment
import app.plan.tabs.setupRecyclerViewItem
import co.garnobex.aion.model.databaseEntity.Workout
import kotlinx.coroutines.launch

/**
 * A tap on a workout card of a plan: setupRecyclerViewItem checks access and opens the workout.
 */
class WorkoutClickListener(
    private val fragment: PlanTabFragment,
    private val holder: BindingViewHolder<Workout, ViewDataBinding>,
    private val workout: Workout
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.lifecycleScope.launch { fragment.setupRecyclerViewItem(holder, workout) }
    }
}
