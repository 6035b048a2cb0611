/*
 * Shows the exercises of one interval, taken from the navigation arguments, and lets the user add,
 * rename, delete and reorder them before handing the edited list back to the previous screen. A
 * ConcatAdapter shows a one-entry header list, holding the interval name and a "count/loop repeat"
 * counter, above the exercise rows. Both lists live in the view model and are read and written by
 * index from the bind, dialog and drag code. Once the list is seeded from arguments or added to,
 * it ends with a synthetic row whose itemViewType is VIEW_TYPE_ADD; the counter and the saved
 * result filter that row out. Reorder mode attaches an ItemTouchHelper whose callback swaps
 * entries in the same list.
 */
package co.garnobex.aion.ui.fragment.exercise

import app.adapter.CategoryAdapter
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garnobex.aion.R
import co.garnobex.aion.model.ExerciseHeader
import co.garnobex.aion.model.databaseEntity.Exercise
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import app.databinding.InfoRowBinding
import app.databinding.ListHeaderBinding
import app.databinding.EllipsizedBaseBinding as RowExerciseBinding
import app.databinding.TitleBinding as RowFooterAddIntervalBinding
import app.dialog.DialogFactory.createInputDialog as showInputDialog
import app.dialog.DialogFactory.createConfirmDialog as showMessageDialog
import ui.ActionBarFragment
import app.exercise.ExerciseFragmentArgs
import app.exercise.ExerciseScrollListener
import app.callback.ActionClickListener
import app.ui.disableChangeAnimations
import app.ui.setVisibilityState
import java.util.Collections
import java.util.UUID

class ExerciseFragment : ActionBarFragment<ListHeaderBinding>() {


    companion object {
        /**
         * Index of the single header entry; updateHeaderCounter writes to and notifies this index.
         */
        private const val KEY_HEADER_DEFAULT = 0

        const val DEFAULT_INDEX = 0

        // Item view type of the trailing "add" row in the exercise list
        private const val VIEW_TYPE_ADD = 1

        /**
         * Shown when the interval already holds as many exercises as its loop repeats.
         */
        @JvmStatic
        fun showConfirmDialog(fragment: ExerciseFragment) {
            fragment.showNoticeDialog()
        }
    }

    private val viewModel: ExerciseFragmentViewModel by viewModels()
    val args by navArgs<ExerciseFragmentArgs>()

    /**
     * The add-exercise click counts the rows through this name.
     */
    val exerciseViewModel: ExerciseFragmentViewModel
        get() = viewModel
    /**
     * Stays null until the first onViewCreated, and onViewCreated uses that as its run-once guard.
     */
    var exerciseAdapter: CategoryAdapter<Exercise, ViewDataBinding>? = null
    private lateinit var topHeaderAdapter: CategoryAdapter<ExerciseHeader, InfoRowBinding>
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Holds the header binding most recently passed to bindHeader.
     */
    var placeholderAdapter: InfoRowBinding? = null
    /**
     * The row menu currently built; saveAndClose dismisses it instead of leaving while it is
     * showing.
     */
    var powerMenu: PowerMenu? = null
    /**
     * True from choosing "Reorder" until exitReorderMode. While true, row menus do not open and
     * the add row shows the notice.
     */
    var isReordering: Boolean = false
    /**
     * While true, tapping a row's menu icon does nothing.
     */
    var isListLocked: Boolean = false



    override fun onViewCreated(view: View) {
        // Setup runs only once per fragment instance; later calls keep the existing adapters and
        // lists.
        if (exerciseAdapter != null) return

        // Clearing first leaves exactly one header, so KEY_HEADER_DEFAULT always points at it.
        viewModel.headers.clear()
        viewModel.headers.add(ExerciseHeader(args.exerciseArg.intervalName))


        topHeaderAdapter = CategoryAdapter(
            requireActivity(),
            viewModel.headers,
            intArrayOf(R.layout.layout_exercise_top),
            app.exercise.HeaderBinder(this)
        )

        binding.rvExercises.setVisibilityState(true, hide = false)
        binding.rvExercises.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvExercises.disableChangeAnimations()

        // Rows bind through bindExercise with the holder's position inside this adapter. That
        // position matches the index into viewModel.exercises because the header rows belong to
        // the other adapter.
        val rowAdapter = CategoryAdapter<Exercise, ViewDataBinding>(
            requireActivity(),
            viewModel.exercises,
            intArrayOf(R.layout.item_exercise, R.layout.layout_extra_description),
            { _, holder -> bindExercise(holder.binding, holder.bindingAdapterPosition) }
        )
        exerciseAdapter = rowAdapter

        // The header adapter comes first, so the header sits above the rows.
        concatAdapter = ConcatAdapter(topHeaderAdapter, rowAdapter)
        binding.rvExercises.layoutManager = LinearLayoutManager(requireContext())
        binding.rvExercises.adapter = concatAdapter
        binding.rvExercises.addOnScrollListener(ExerciseScrollListener(this))


        // Arguments seed the list only when the view model holds nothing yet. With no exercises
        // passed, the list stays empty and gets no add row.
        if (viewModel.exercises.isEmpty() && args.exerciseArg.exerciseList != null
            && args.exerciseArg.exerciseList!!.isNotEmpty()
        ) {
            viewModel.exercises.addAll(args.exerciseArg.exerciseList!!)
            moveAddItemToEnd()
            exerciseAdapter?.notifyDataSetChanged()
        }

        // Empty list: the subtitle stands in for the rows.
        if (viewModel.exercises.isEmpty())
            binding.subtitleText.setVisibilityState(value = true, hide = false)

        updateHeaderCounter()

        binding.txtExitReorder.setOnClickListener { exitReorderMode() }
        binding.backButton.setOnClickListener { saveAndClose() }
    }

    /**
     * Back from the activity goes the same steps as the back button.
     */
    fun onBackPressed() {
        saveAndClose()
    }

    fun saveAndClose() {
        // Each back press does one step: close the open menu, else leave reorder mode, else save
        // and leave.
        if (powerMenu?.isShowing == true) {
            powerMenu?.dismiss()
        } else if (isReordering) {
            exitReorderMode()
        } else {
            // Writes back a copy without the add row. For example [A, B, add] saves [A, B].
            args.exerciseArg.exerciseList =
                ArrayList(viewModel.exercises.filter { it.itemViewType != VIEW_TYPE_ADD })
            // The previous screen reads the result under this key; if there is no previous entry
            // nothing is stored, but the pop still happens.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("KEY._EXERCISE_RESULT", args.exerciseArg)
            findNavController().popBackStack()
        }
    }

    fun updateHeaderCounter() {
        // Counts real exercises against the loop repeat. For example, three exercises plus the add
        // row with parentLoopRepeat 5 give "3/5".
        viewModel.headers[KEY_HEADER_DEFAULT].counter =
            StringBuilder().append(viewModel.exercises.filter { it.itemViewType != VIEW_TYPE_ADD }.size)
                .append('/')
                .append(args.exerciseArg.parentLoopRepeat).toString()
        topHeaderAdapter.notifyItemChanged(KEY_HEADER_DEFAULT)
    }

    /**
     * Copies the header entry at index count into the row's texts.
     */
    private fun bindHeader(header: InfoRowBinding, count: Int) {
        placeholderAdapter = header
        header.tertiaryText.text = viewModel.headers[count].exerciseName
        header.secondaryText.text = viewModel.headers[count].counter
    }

    private fun bindExercise(exerciseView: ViewDataBinding, position: Int) {
        // The binding type tells the row kind: TitleBinding (the alias here) is the add row, every
        // other binding is an exercise row.
        if (exerciseView is RowFooterAddIntervalBinding) {

            exerciseView.root.setOnClickListener {
                if (isReordering) {
                    showNoticeDialog()
                    return@setOnClickListener
                }
                // As the header's add button: the name dialog while the interval holds fewer
                // exercises than its loop repeats, else the notice.
                ActionClickListener(this, 1).onClick(it)
            }

        } else {
            (exerciseView as RowExerciseBinding).apply {
                // Position indexes viewModel.exercises directly, since this adapter holds only
                // that list.
                textNewsName.text = viewModel.exercises[position].name

                rightIcon.setOnClickListener { anchor ->
                    if (isReordering) return@setOnClickListener
                    if (isListLocked) return@setOnClickListener

                    // A new menu is built on each tap. It dismisses itself after a choice and
                    // follows the fragment's lifecycle.
                    powerMenu = PowerMenu.Builder(requireContext())
                        .addItemList(
                            listOf(
                                PowerMenuItem("Edit", false),
                                PowerMenuItem("Reorder", false),
                                PowerMenuItem("Cancel", false),
                                PowerMenuItem("Delete", false)
                            )
                        )
                        .setLifecycleOwner(this@ExerciseFragment)
                        .setAutoDismiss(true)
                        .setOnMenuItemClickListener(OnMenuItemClickListener<PowerMenuItem> { _, item ->
                            when (item.title.toString()) {

                                "Edit" -> {
                                    // Passing the row's position makes the dialog rename in place
                                    // rather than add.
                                    showExerciseNameDialog(
                                        viewModel.exercises[position].name.orEmpty(),
                                        position
                                    )
                                }

                                "Reorder" -> {
                                    // Attaching the helper enables dragging; the full refresh
                                    // rebinds every row for reorder mode.
                                    isReordering = true
                                    itemTouchHelper.attachToRecyclerView(binding.rvExercises)
                                    binding.txtExitReorder.visibility = View.VISIBLE
                                    exerciseAdapter?.notifyDataSetChanged()
                                }

                                "Cancel" -> {
                                    //Do Nothing
                                }

                                "Delete" -> {
                                    // Removes the entry, then refreshes the rows and the counter.
                                    // The add row, being after it, stays last.
                                    viewModel.exercises.removeAt(position)
                                    exerciseAdapter?.notifyDataSetChanged()
                                    updateHeaderCounter()
                                }
                            }
                        })
                        .build()

                    // The menu drops down from the tapped icon.
                    powerMenu?.showAsDropDown(anchor)
                }
            }
        }
    }

    /**
     * The binding, for the row listeners; only valid once the view exists.
     */
    fun requireBinding(): ListHeaderBinding = binding

    /**
     * Shown when the interval already holds as many exercises as its loop repeats.
     */
    fun showConfirmDialog() {
        showNoticeDialog()
    }

    /**
     * Notice with a single OK button; both callbacks only dismiss it.
     */
    private fun showNoticeDialog() {
        showMessageDialog(
            requireContext(),
            null,
            R.string.dialog_alert_title,
            null,
            R.string.dialog_alert_desc,
            getString(R.string.okay),
            "",
            null,
            { dialog -> dialog.dismiss() },
            { dialog -> dialog.dismiss() },
            null,
            lifecycle
        ).show()
    }

    /**
     * Path -1 adds a new exercise; any other value is the index of the exercise to rename.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showExerciseNameDialog(name: String?, path: Int) {
        showInputDialog(
            requireActivity(),
            null,
            name,
            R.string.dialog_exercise_title,
            R.string.dialog_exercise_desc,
            -1,
            "ADD",
            "DISCARD",
            { dialog, text ->
                dialog.dismiss()
                if (path != -1) {
                    // Renaming changes only that entry, so only that row is refreshed; a null text
                    // throws here.
                    viewModel.exercises[path].name = text!!
                    exerciseAdapter?.notifyItemChanged(path)
                } else {
                    // The new exercise gets a random UUID and the workout and interval ids from
                    // the arguments. It lands after the add row, which the next call moves back:
                    // [A, add] becomes [A, add, B], then [A, B, add].
                    viewModel.exercises.add(
                        Exercise(
                            id = UUID.randomUUID().toString(),
                            name = text!!,
                            workoutId = args.exerciseArg.workoutId,
                            intervalId = args.exerciseArg.intervalId
                        )
                    )
                    moveAddItemToEnd()

                    exerciseAdapter?.notifyDataSetChanged()
                    updateHeaderCounter()
                    // The list now holds an exercise, so the empty subtitle hides.
                    binding.subtitleText.setVisibilityState(value = false, hide = false)
                }
            },
            { dialog, _ -> dialog.dismiss() },
            0,
            lifecycle
        ).show()
    }

    /**
     * Drops the first add row and appends a new one, keeping it last. An empty list stays empty
     * and gets no add row.
     */
    private fun moveAddItemToEnd() {
        if (viewModel.exercises.size > 0) {
            val item = viewModel.exercises.firstOrNull { it.itemViewType == VIEW_TYPE_ADD }
            if (item != null) {
                viewModel.exercises.remove(item)
            }
            val addItem = Exercise(id = "")
            addItem.itemViewType = VIEW_TYPE_ADD
            viewModel.exercises.add(addItem)
        }
    }

    /**
     * Created on first use; the same helper is attached on entering reorder mode and detached on
     * leaving it.
     */
    val itemTouchHelper by lazy {
        ItemTouchHelper(itemTouchCallback)
    }

    private val itemTouchCallback = object : ItemTouchHelper.Callback() {
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Nothing may be dropped onto the header or the add row, so they stay first and last.
            if (target.bindingAdapter !== exerciseAdapter) return false
            return viewModel.exercises[target.bindingAdapterPosition].itemViewType != VIEW_TYPE_ADD
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Header rows get no flags. The add row gets idle flags and cannot be picked up;
            // other rows drag up and down.
            if (viewHolder.bindingAdapter !== exerciseAdapter) return 0
            // The add row gets idle-state flags, so it cannot be picked up.
            return if (viewModel.exercises[viewHolder.bindingAdapterPosition].itemViewType == VIEW_TYPE_ADD)
                ItemTouchHelper.Callback.makeFlag(
                    ItemTouchHelper.ACTION_STATE_IDLE,
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP
                )
            else
                ItemTouchHelper.Callback.makeFlag(
                    ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP
                )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions are within exerciseAdapter. Swapping the shared list and notifying
            // the same move keeps the data and the screen in step.
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            Collections.swap(viewModel.exercises, fromPosition, toPosition)
            exerciseAdapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }


        // Movement flags set only the drag state, never the swipe state, so no swipe reaches here.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    fun exitReorderMode() {
        // Detaching the helper stops dragging, the refresh rebinds rows for normal mode, and the
        // exit control hides.
        isReordering = false
        itemTouchHelper.attachToRecyclerView(null)
        exerciseAdapter?.notifyDataSetChanged()
        binding.txtExitReorder.visibility = View.GONE
    }

    override fun getScreenName(): String
        = "Exercise"
    override fun getLayoutId(): Int
        = R.layout.fragment_exercise
}
