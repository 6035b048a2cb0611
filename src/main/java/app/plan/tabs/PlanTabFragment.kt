/*
 * Shows a plan's workouts in a RecyclerView backed by the view model's mutable workouts list,
 * which lives in the parent fragment's scope. refreshItems keeps one blank row of view type 1 at
 * the end and hands the adapter a copy of the list. Dragging starts working once reorder attaches
 * the ItemTouchHelper; each move swaps entries in the shared list, and the end of a drag calls
 * refreshItems. PlanScrollListener drives the parent's button, and onResume watches for a workout
 * handed back through the back stack's saved state.
 */
package app.plan.tabs

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import app.ui.AlarmHelper
import app.ui.ViewUtils
import app.adapter.WorkoutListAdapter
import app.ui.maintabs.WorkoutAddedObserver
import app.ui.maintabs.WorkoutObserver
import app.ui.maintabs.WorkoutRemovedObserver
import app.ui.maintabs.WorkoutSelectedObserver
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import com.skydoves.powermenu.PowerMenu
import java.util.Collections

class PlanTabFragment : ToggleIntervalAction<RecyclerListBinding>() {

    /**
     * Set by reorder; while true, a row tap does not open the workout screen.
     */
    var reordering: Boolean = false
    @JvmField
    var powerMenu: PowerMenu? = null
    var adapter: WorkoutListAdapter<Workout, ViewDataBinding>? = null

    /**
     * Must be assigned before setupRecyclerView runs, or reading it throws.
     */
    lateinit var appExecutors: AlarmHelper

    /**
     * Scoped to the parent fragment, so plan, workouts and flags are the same objects the parent
     * sees.
     */
    val viewModel: PlaneContainerViewModel by viewModels({ parentFragment as Fragment })

    val itemTouchHelper by lazy {
        ItemTouchHelper(itemTouchCallback)
    }

    val itemTouchCallback = object : ItemTouchHelper.Callback() {
        // Refusing drops onto the blank row keeps it last while dragging.
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = viewModel.workouts[target.adapterPosition].itemViewType != 1

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Rebuilds the trailing blank row and resubmits the list once the drag ends.
            refreshItems()
            super.clearView(recyclerView, viewHolder)
        }

        // 196608 enables dragging up and down; the blank item (view type 1) gets no drag flags
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewModel.workouts[viewHolder.adapterPosition].itemViewType == 1) 3 else 196608

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            // The swap changes the view model's list in place, so the new order survives even
            // though the adapter only gets a move notice.
            Collections.swap(viewModel.workouts, from, to)
            adapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open popup menu with the view; nothing happens when none was created.
        powerMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Picks up a workout the workout screen hands back to the current back stack
        // entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            val containedWorkout = getLiveData<Workout>("CONTAINED_WORKOUT")
            // onResume runs on every return to this screen, so the guard stops a second observer
            // being added to the same live data.
            if (!containedWorkout.hasObservers()) {
                containedWorkout.observe(viewLifecycleOwner, IntervalLongClickAction(this , this@PlanTabFragment))
            }
        }
    }


    companion object {
        const val NO_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set data sources
        viewModel.isDeleting.observe(viewLifecycleOwner, WorkoutSelectedObserver(this , 1))
        viewModel.isSaved.observe(viewLifecycleOwner, WorkoutRemovedObserver(this , 1))
        viewModel.isLoading.observe(viewLifecycleOwner, WorkoutObserver(this , 1))
        viewModel.isRefreshing.observe(viewLifecycleOwner, WorkoutAddedObserver(this , 1))

        // The description shows only for an empty list, and the list is set up only while no
        // adapter exists.
        if (adapter == null) {
            ViewUtils.setVisibilityState(binding.txtDescAdd , viewModel.workouts.isEmpty(), false)

            setupRecyclerView()
        }

        // On an empty list no blank row is added and nothing is submitted here.
        if (viewModel.workouts.isNotEmpty()) {
            refreshItems()
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addOnScrollListener(PlanScrollListener(this))
        val activity = requireActivity()
        // The diff callback matches rows by id and compares names.
        adapter = WorkoutListAdapter(
            appExecutors,
            activity,
            intArrayOf(2131492951, 2131492962),
            WorkoutItemBinder(this),
            WorkoutDiffCallback()
        )
        binding.recyclerView.adapter = adapter
    }

    fun refreshItems() {
        if (viewModel.workouts.size > 0) {
            // Removing the old blank row before adding one keeps exactly one; for example [A, B,
            // blank] becomes [A, B] and then [A, B, blank] again.
            val workout = viewModel.workouts.find { it.itemViewType == 1 }
            if (workout != null) {
                viewModel.workouts.remove(workout)
            }
            // blank trailing item
            val blankItem = Workout("")
            blankItem.itemViewType = 1
            viewModel.workouts.add(blankItem)
        }
        // Null clears the adapter's list first; the copy keeps later swaps in workouts from
        // changing the list the adapter holds.
        adapter?.submitList(null)
        adapter?.submitList(viewModel.workouts.toList())
    }

    override fun getLayoutId(): Int = R.layout.fragment_plan_tab

    override fun getScreenName(): String = "PlanTab"
}
