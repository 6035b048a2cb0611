/*
 * Edits one workout's intervals as a single RecyclerView list and can switch to a preview of the
 * computed run. The list is a ConcatAdapter of a top header, the interval rows and a
 * total-duration row; showStartWorkoutMode adds a bottom header and the preview, and showEditMode
 * takes them out again. The fragment changes the view model's lists directly, saves them and then
 * refreshes the adapters. Adding from a popup menu runs findInsertIndex, then addIntervalOfType,
 * then saveIntervals, then updatePreviewList, then a delayed scroll. onViewCreated must run before
 * any other method, because they use the lateinit adapters and previewAdapter!!; results from
 * other screens arrive through the saved state observed in onResume.
 */
package co.garnobex.aion.ui.fragment.workout

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CategoryAdapter
import app.databinding.ConstraintTripleBaseBinding
import app.databinding.IconRowBinding
import app.databinding.ImageTextBaseBinding
import app.databinding.ListScreenBinding2
import app.databinding.SingleTextBinding
import app.util.AppUtils.formatDuration
import app.intervalsetting.callbacks.ClickNavigationListener
import app.ui.menu.MenuItemModel
import app.nav.ClickHandler
import app.ui.maintabs.CategoryListObserver
import app.ui.maintabs.WorkoutAddedObserver
import app.ui.maintabs.WorkoutObserver
import app.ui.maintabs.WorkoutRemovedObserver
import app.ui.maintabs.WorkoutSelectedObserver
import app.plan.ViewClickListener
import app.util.createPowerMenu
import app.ui.base.ResultObserver
import app.ui.PopupConstants
import app.ui.PreviewIntervalCalculator
import app.ui.getScreenLocation
import app.ui.setOnTouchClickListener
import app.ui.setVisibilityState
import app.ui.setVisibilityWithFade
import app.ui.showFragmentToast
import app.workout.ui.BaseHiltBindingFragment
import app.workout.ui.ExerciseResultObserver
import app.workout.ui.HeaderBinder
import app.workout.ui.IntervalBinder
import app.workout.ui.IntervalResultObserver
import app.workout.ui.IntervalScrollListener
import app.workout.ui.LaunchCategoryMenuLambda
import app.workout.ui.PreviewBinder
import app.workout.ui.ScrollToPositionRunnable
import app.workout.ui.TextBinder
import app.workout.ui.ViewHolderBinder
import app.workout.ui.WorkoutFragmentArgs
import app.workout.ui.WorkoutSettingResultObserver
import app.workout.ui.WorkoutTaskRunnable
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.WorkoutHeader
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import com.getkeepsafe.taptargetview.TapTargetView
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.launch
import java.util.UUID

class WorkoutFragment :
    BaseHiltBindingFragment<ListScreenBinding2>() {

    override fun getLayoutId() = R.layout.fragment_workout

    /**
     * These functions only forward to the instance methods of the fragment passed in, so helper
     * classes that hold a fragment reference can call them.
     */
    companion object {
        const val ZERO_INDEX = 0

        fun updateFabVisibility(fragment: WorkoutFragment, show: Boolean) {
            fragment.updateStartButtonVisibility(show)
        }

        fun updateHeaderVisibility(fragment: WorkoutFragment, showAppBarTitle: Boolean, showPreviewTitle: Boolean) {
            fragment.updateHeaderVisibility(showAppBarTitle, showPreviewTitle)
        }

        fun hideDescriptionAdd(fragment: WorkoutFragment) {
            fragment.hideDescriptionAdd()
        }

        fun showIntervalMenu(fragment: WorkoutFragment, view: View) {
            fragment.showIntervalMenu(view)
        }

        fun showPreviewMenu(fragment: WorkoutFragment, view: View) {
            fragment.showPreviewMenu(view)
        }
    }

    val viewModel by viewModels<WorkoutFragmentViewModel>()

    /** The interval list observer reaches the view model through this name. */
    val workoutViewModel: WorkoutFragmentViewModel
        get() = viewModel

    val args by navArgs<WorkoutFragmentArgs>()

    val navArgs: WorkoutFragmentArgs
        get() = args

    override fun getScreenName(): String {
        return "Workout"
    }

    /**
     * These adapters are created once in onViewCreated; every method below that touches them
     * assumes that setup has run.
     */
    lateinit var intervalAdapter: CategoryAdapter<Interval, IconRowBinding>
    lateinit var topHeaderAdapter: CategoryAdapter<WorkoutHeader, ImageTextBaseBinding>
    lateinit var bottomHeaderAdapter: CategoryAdapter<WorkoutHeader, ConstraintTripleBaseBinding>
    lateinit var totalDurationAdapter: CategoryAdapter<String, SingleTextBinding>
    lateinit var topHeaderBinding: ImageTextBaseBinding
    lateinit var bottomHeaderBinding: ConstraintTripleBaseBinding
    lateinit var concatAdapter: ConcatAdapter

    /**
     * Both flags hold the state that updateHeaderVisibility last applied, so a fade runs only when
     * the requested state differs from it.
     */
    var isAppBarTitleShown = false
    var isPreviewTitleShown = false
    /**
     * Kept so that onPause and finishWorkoutEditing can dismiss the menu while it is open.
     */
    var powerMenu: PowerMenu? = null
    /**
     * showIntervalMenu uses this as the anchor for new intervals and does nothing while it is
     * null.
     */
    var selectedInterval: Interval? = null
    var firstRowBinding: IconRowBinding? = null
    var secondRowBinding: IconRowBinding? = null
    var previewAdapter: CategoryAdapter<Interval, ViewDataBinding>? = null

    /**
     * The tutorial steps keep their prompt here; it is the same handle as helper, which onPause
     * dismisses.
     */
    var tooltipHandle: TapTargetView?
        get() = helper
        set(value) {
            helper = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.durationReady.observe(viewLifecycleOwner, CategoryListObserver(this, 1))
        viewModel.workoutData.observe(viewLifecycleOwner, WorkoutSelectedObserver(this, 2))
        viewModel.isSaving.observe(viewLifecycleOwner, WorkoutRemovedObserver(this, 2))
        viewModel.hasWarmup.observe(viewLifecycleOwner, WorkoutObserver(this, 2))
        viewModel.title.observe(viewLifecycleOwner, WorkoutAddedObserver(this, 2))

        // Setup runs only while previewAdapter is null. It is assigned inside, so a later
        // onViewCreated on the same instance skips the whole block, including adapters and click
        // listeners.
        if (previewAdapter == null) {
            // Each list is cleared and seeded with exactly one entry because the headers and the
            // label are read and written only at index 0 throughout the fragment.
            viewModel.workoutHeaders.clear()
            viewModel.filteredWorkoutHeaders.clear()
            viewModel.labels.clear()

            viewModel.workoutHeaders.add(
                WorkoutHeader()
            )
            viewModel.filteredWorkoutHeaders.add(
                WorkoutHeader(
                    secondTitle = getString(R.string.preview)
                )
            )
            viewModel.labels.add("")
            intervalAdapter = CategoryAdapter(
                requireActivity(),
                viewModel.intervals,
                intArrayOf(R.layout.item_interval),
                IntervalBinder(this)
            )
            intervalAdapter.setHasStableIds(true)
            previewAdapter = CategoryAdapter(
                requireActivity(),
                viewModel.intervalItems,
                intArrayOf(R.layout.item_interval_preview, R.layout.layout_extra_description),
                ViewHolderBinder(this)
            )
            previewAdapter?.setHasStableIds(true)
            topHeaderAdapter = CategoryAdapter(
                requireActivity(),
                viewModel.workoutHeaders,
                intArrayOf(R.layout.layout_workout_top_header),
                HeaderBinder(this)
            )
            bottomHeaderAdapter = CategoryAdapter(
                requireActivity(),
                viewModel.filteredWorkoutHeaders,
                intArrayOf(R.layout.layout_workout_bottom_header),
                PreviewBinder(this)
            )
            totalDurationAdapter = CategoryAdapter(
                requireActivity(),
                viewModel.labels,
                intArrayOf(R.layout.layout_workout_total_duration),
                TextBinder
            )

            // The list starts as top header, intervals, total duration. updateTotalDuration
            // inserts the duration row at adapter index 2, which relies on the header and the
            // intervals holding indices 0 and 1.
            concatAdapter = ConcatAdapter(topHeaderAdapter, intervalAdapter, totalDurationAdapter)

            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = concatAdapter

            binding.recyclerView.addOnScrollListener(IntervalScrollListener(this))

            if (viewModel.hasWorkout()) {
                viewModel.workoutHeaders[ZERO_INDEX].mainTitle = getWorkoutTitle() ?: ""
                viewModel.filteredWorkoutHeaders[ZERO_INDEX].mainTitle = getWorkoutTitle() ?: ""
                // With a zero total duration, the empty-preview view shows only in editing mode
                // with at least one interval; any positive duration hides it.
                if (viewModel.totalDuration == 0L) {
                    viewModel.filteredWorkoutHeaders[ZERO_INDEX].showPreviewEmptyView =
                        viewModel.isEditing && viewModel.intervals.isNotEmpty()
                } else {
                    viewModel.filteredWorkoutHeaders[ZERO_INDEX].showPreviewEmptyView = false
                }
                updateTotalDuration()
            }

            // A brand-new workout has nothing loaded, no intervals and no workout in the
            // arguments. It gets a random UUID, the category from the arguments and the current
            // header title, then enters start mode with the bottom header taken back out.
            if (viewModel.intervals.isEmpty() && !viewModel.hasWorkout() && args.containedWorkout == null) {
                viewModel.workout = Workout(
                    UUID.randomUUID().toString(),
                    args.category.toLong(),
                    "",
                    viewModel.workoutHeaders[ZERO_INDEX].mainTitle
                )
                viewModel.createReminder()
                viewModel.saveWorkoutSettings()
                // The default name is stored with the workout once it is found.
                viewModel.prepareNewWorkout()
                binding.txtDescAdd.setVisibilityState(true, false)
                showStartWorkoutMode()
                concatAdapter.removeAdapter(bottomHeaderAdapter)
                replaceAdapter(bottomHeaderAdapter)
            } else if (!viewModel.hasWorkout()) {
                viewModel.loadWorkout(args.containedWorkout!!.id)
            }

            // && binds tighter than ||, so this reads as: a new workout, or a workout in a plan
            // that has no intervals yet. Posting to the root defers the task to a later pass of
            // the main thread.
            if (args.newWorkout || args.containedInPlan && viewModel.intervals.isEmpty()) {
                binding.root.post(WorkoutTaskRunnable(binding.icon, this, 0))
            }

            binding.closeButton.setOnClickListener { finishWorkoutEditing() }
            binding.icon.setOnTouchClickListener(LaunchCategoryMenuLambda(this))

            binding.actionText.setOnClickListener(ClickNavigationListener(this, 2))
            binding.badge.setOnClickListener(ViewClickListener(this, 1))
            binding.fabStartWorkout.setOnClickListener(ClickHandler(this, 2))

            // For a new workout, showStartWorkoutMode above has already set isEditing to true, so
            // this branch is taken again.
            if (viewModel.isEditing) {
                showStartWorkoutMode()
            } else {
                showEditMode()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.hasWorkout()) {
            // The start button shows only for a workout outside a plan that has a positive total
            // duration, is not being edited and has no timer running for it.
            binding.fabStartWorkout.visibility =
                if (args.containedInPlan || isTimerRunningForWorkout() || viewModel.isEditing || viewModel.totalDuration <= 0)
                    View.GONE
                else
                    View.VISIBLE

            (requireActivity() as MainActivity).setWorkoutRippleVisible(
                isTimerRunningForWorkout(),
                true
            )
        }

        // onResume runs on every return to this screen. Removing first stops a second observer
        // stacking on the same live data for the same owner, which would handle each result twice.
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.let { handle ->
                handle.getLiveData<Boolean>("EXTRA_FROM_TIMER_FRAGMENT").removeObservers(viewLifecycleOwner)
                handle.getLiveData<Exercise>("KEY._EXERCISE_RESULT").removeObservers(viewLifecycleOwner)
                handle.getLiveData<Interval>("KEY._INTERVAL_SETTING_RESULT").removeObservers(viewLifecycleOwner)
                handle.getLiveData<Workout>("KEY._WORKOUT_SETTING_RESULT").removeObservers(viewLifecycleOwner)

                // Each key carries a result that another destination put into this entry's saved
                // state; each observer also receives the handle.
                handle.getLiveData<Boolean>("EXTRA_FROM_TIMER_FRAGMENT").observe(
                    viewLifecycleOwner,
                    ResultObserver(this, handle, 1)
                )

                handle.getLiveData<Exercise>("KEY._EXERCISE_RESULT")
                    .observe(viewLifecycleOwner, ExerciseResultObserver(this, handle))

                handle.getLiveData<Interval>("KEY._INTERVAL_SETTING_RESULT")
                    .observe(viewLifecycleOwner, IntervalResultObserver(this, handle))

                handle.getLiveData<Workout>("KEY._WORKOUT_SETTING_RESULT")
                    .observe(viewLifecycleOwner, WorkoutSettingResultObserver(this, handle))
            }
    }

    override fun onPause() {
        super.onPause()
        powerMenu?.dismiss()
    }

    /**
     * Back closes an open menu first, like the close button.
     */
    fun onBackPressed() {
        finishWorkoutEditing()
    }

    fun hideDescriptionAdd() {
        binding.txtDescAdd.setVisibilityState(false, false)
    }

    fun updateStartButtonVisibility(show: Boolean) {
        // While this workout's timer runs, the activity's ripple is toggled instead of the button.
        // Otherwise the button animates only under the same conditions as in onResume, and in any
        // other case nothing changes.
        if (isTimerRunningForWorkout(false)) {
            (requireActivity() as? MainActivity)?.setWorkoutRippleVisible(show, true)
        } else if (!args.containedInPlan && !viewModel.isEditing && viewModel.totalDuration > 0) {
            if (show) {
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_show)
                binding.fabStartWorkout.startAnimation(animation)
                binding.fabStartWorkout.visibility = View.VISIBLE
            } else {
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_hide)
                binding.fabStartWorkout.startAnimation(animation)
                binding.fabStartWorkout.visibility = View.GONE
            }
        }
    }

    fun updateHeaderVisibility(showAppBarTitle: Boolean, showPreviewTitle: Boolean) {
        // Each block acts only on a change. Example: three scroll calls in a row with
        // showAppBarTitle true fade the title in once, on the first call, and the flag makes the
        // other two do nothing.
        when {
            showAppBarTitle && !isAppBarTitleShown -> {
                binding.txtAppBar.text = viewModel.workoutHeaders[0].secondTitle
                binding.txtAppBar.setVisibilityWithFade(View.VISIBLE, 1000)
                lifecycleScope.launch {
                    topHeaderBinding.txtInterval.setVisibilityWithFade(View.INVISIBLE, 300)
                }
                isAppBarTitleShown = true
            }

            !showAppBarTitle && isAppBarTitleShown -> {
                binding.txtAppBar.setVisibilityWithFade(View.INVISIBLE, 1000)
                topHeaderBinding.txtInterval.setVisibilityWithFade(View.VISIBLE, 300)
                isAppBarTitleShown = false
            }
        }

        when {
            // This check runs after the app-bar check, so when both titles are requested the
            // app-bar text ends up as the preview header's second title. The visibility of
            // txtAppBar is not touched here.
            showPreviewTitle && !isPreviewTitleShown -> {
                binding.txtAppBar.text = viewModel.filteredWorkoutHeaders[0].secondTitle
                lifecycleScope.launch {
                    bottomHeaderBinding.hintText.setVisibilityWithFade(View.INVISIBLE, 300)
                }
                isPreviewTitleShown = true
            }

            !showPreviewTitle && isPreviewTitleShown -> {
                binding.txtAppBar.text = viewModel.workoutHeaders[0].secondTitle
                // The hint comes back only in editing mode, the mode in which the bottom header is
                // in the list.
                if (viewModel.isEditing) {
                    bottomHeaderBinding.hintText.setVisibilityWithFade(View.VISIBLE, 300)
                }
                isPreviewTitleShown = false
            }
        }
    }

    fun showPreviewMenu(view: View) {
        // The menu is placed half the view's width right of its left edge minus the offset, and a
        // third of its height above its top. Example: a view at (100, 500) that is 200 by 90 gives
        // x = 200 - menuOffset and y = 470.
        val screenLocation = view.getScreenLocation()
        val items = viewModel.buildFullMenuItems()
        showPowerMenu(
            view,
            items,
            point = Point(
                screenLocation.x + view.width / 2 - PopupConstants.menuOffset,
                screenLocation.y - view.height / 3
            ),
            dimAmount = 0f
        )
    }

    fun showIntervalMenu(view: View) {
        selectedInterval?.let { interval ->
            val screenLocation = view.getScreenLocation()
            // keepDescription is true here, so adding under an anchor leaves the description
            // prompt visible.
            val items = viewModel.buildMenuItems(false)
            showPowerMenu(
                view,
                items,
                keepDescription = true,
                interval = interval,
                point = Point(
                    screenLocation.x + view.width / 2 - PopupConstants.menuOffset,
                    screenLocation.y - view.height / 3
                ),
                dimAmount = 0f
            )
        }
    }

    fun showPowerMenu(
        view: View,
        items: List<MenuItemModel>,
        keepDescription: Boolean = false,
        interval: Interval? = null,
        point: Point,
        dimAmount: Float = 0.25f
    ) {
        powerMenu = requireActivity().createPowerMenu(
            dimAmount,
            PowerMenuModel(
                items,
                20f,
                resources.getColor(R.color.colorSecondary),
                2f,
                resources.getColor(R.color.colorDivider),
                24,
                view,
                point,
                viewLifecycleOwner
            )
        ) { _, itemModel, powerMenu ->
            itemModel?.let {
                // A click applies only to an enabled item while this workout's timer is not
                // running; with the timer running, isTimerRunningForWorkout(true) shows the toast
                // and the menu stays open.
                if (it.enabled && !isTimerRunningForWorkout(true)) {
                    if (!keepDescription) {
                        hideDescriptionAdd()
                    }
                    addIntervalOfType(it, interval)
                    // powerMenu here is the lambda parameter, which shadows the field.
                    powerMenu?.dismiss()
                }
            }
        }
    }

    /**
     * Without an anchor, a cool-down anywhere in the list is treated as the last row, so new rows
     * go before it. Example: [warmup, work, cooldown] gives 2, and [warmup, work] gives 2
     * (append). An empty list gives 0.
     */
    fun findInsertIndex(interval: Interval?): Int {
        return if (interval == null) {
            val coolDownIndex =
                viewModel.intervals.indexOfFirst { it.type == IntervalEnum.COOL_DOWN.intervalName }
            if (coolDownIndex != -1) {
                viewModel.intervals.lastIndex
            } else {
                viewModel.intervals.lastIndex + 1
            }
        } else {
            // With an anchor, the new row goes after the anchor's whole subtree. Example: anchor R
            // at 0, its children at 1 and 2, and a grandchild of R at 3 give lastChild 2 and
            // lastGrandChild 3, so the result is 4. An anchor that is absent from the list gives
            // -1 + 1 = 0.
            val lastChildIndex = viewModel.intervals.indexOfLast { it.parentId == interval.id }
            val lastGrandChildIndex =
                viewModel.intervals.indexOfLast { it.grandParentId == interval.id }

            when {
                lastGrandChildIndex != -1 && lastChildIndex <= lastGrandChildIndex ->
                    lastGrandChildIndex + 1

                lastChildIndex != -1 -> lastChildIndex + 1
                else -> viewModel.intervals.indexOf(interval) + 1
            }
        }
    }

    fun addIntervalOfType(interval: MenuItemModel?, anchor: Interval?) {
        var index = findInsertIndex(anchor)

        // The menu title is matched against localized strings. A null or unmatched title adds
        // nothing, but the code below still saves, refreshes and scrolls.
        when (interval?.title) {

            // The anchor's id and its parent's id are passed to createInterval, so the new
            // interval is linked one level under the anchor.
            getString(R.string.work) -> viewModel.intervals.add(
                index,
                viewModel.createInterval(IntervalEnum.WORK, anchor?.id, anchor?.parentId)
            )

            getString(R.string.rest) -> viewModel.intervals.add(
                index,
                viewModel.createInterval(IntervalEnum.REST, anchor?.id, anchor?.parentId)
            )

            getString(R.string.round1) -> viewModel.intervals.add(
                index,
                viewModel.createInterval(IntervalEnum.ROUND, anchor?.id, anchor?.parentId)
            )

            getString(R.string.warmup) -> {
                // A warmup always goes first, whatever the anchor.
                index = 0
                viewModel.intervals.add(
                    index,
                    viewModel.createInterval(IntervalEnum.WARMUP, anchor?.id, anchor?.parentId)
                )
            }

            getString(R.string.cool_down) -> {
                // index is set to the size before appending, which equals the new row's position.
                index = viewModel.intervals.size
                viewModel.intervals.add(
                    viewModel.createInterval(IntervalEnum.COOL_DOWN, anchor?.id, anchor?.parentId)
                )
            }

            getString(R.string.preparation) -> viewModel.intervals.add(
                index,
                viewModel.createInterval(IntervalEnum.PREPARATION, anchor?.id, anchor?.parentId)
            )
        }
        viewModel.saveIntervals()
        updateHasIntervals()
        updatePreviewList()
        intervalAdapter.notifyDataSetChanged()

        // The +1 skips the single top-header row at position 0 of the concat list. The 100 ms
        // delay lets the data-set change reach the list before the scroll.
        val scrollIndex = index + 1
        binding.recyclerView.postDelayed(ScrollToPositionRunnable(this, scrollIndex), 100)
    }

    /**
     * Sets isEditing to false and removes the preview and the bottom header, undoing
     * showStartWorkoutMode. The button returns only under the same conditions as in onResume.
     */
    fun showEditMode() {
        binding.actionText.text = getString(R.string.preview)
        viewModel.isEditing = false
        if (viewModel.hasWorkout() && !args.containedInPlan && !isTimerRunningForWorkout() &&
            viewModel.totalDuration > 0
        ) {
            binding.fabStartWorkout.setVisibilityState(true, false)
        }
        viewModel.filteredWorkoutHeaders[ZERO_INDEX].showPreviewEmptyView = false
        bottomHeaderAdapter.notifyItemChanged(ZERO_INDEX)
        // previewAdapter is non-null only after the setup in onViewCreated.
        concatAdapter.removeAdapter(previewAdapter!!)
        binding.recyclerView.adapter = concatAdapter
        replaceAdapter(bottomHeaderAdapter)
    }

    /**
     * Sets isEditing to true, hides the start button and adds the preview plus the bottom header,
     * then rebuilds the preview rows.
     */
    fun showStartWorkoutMode() {
        binding.actionText.text = getString(R.string.start)
        viewModel.isEditing = true
        binding.fabStartWorkout.setVisibilityState(false, false)

        concatAdapter.addAdapter(previewAdapter!!)
        binding.recyclerView.adapter = concatAdapter

        // The bottom header goes just before the preview. Example: [top, intervals, total,
        // preview] has size 4, so inserting at 3 gives [top, intervals, total, bottom, preview].
        val previousAdapterIndex = concatAdapter.adapters.size - 1
        insertAdapter(previousAdapterIndex, bottomHeaderAdapter)
        updatePreviewList()
    }

    /**
     * Despite the name, this only removes the adapter, then reassigns the concat adapter to the
     * RecyclerView.
     */
    fun replaceAdapter(adapter: RecyclerView.Adapter<*>) {
        concatAdapter.removeAdapter(adapter)
        binding.recyclerView.adapter = concatAdapter
    }

    fun insertAdapter(index: Int, adapter: RecyclerView.Adapter<*>) {
        concatAdapter.addAdapter(index, adapter)
        binding.recyclerView.adapter = concatAdapter
    }

    /**
     * Returns true only when the timer service is running this very workout, matched by id. A
     * service with no started workout counts as false.
     */
    fun isTimerRunningForWorkout(showToast: Boolean = false): Boolean {
        return if (TimerService.isRunning) {
            val workout = TimerService.startedWorkout

            if (workout?.id == viewModel.workout.id) {
                if (showToast) {
                    showFragmentToast("Please stop ${workout?.name} first!")
                }
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Inside a plan the title comes from the workout in the arguments, falling back to autoName
     * when name is null or empty; otherwise it is the loaded workout's name.
     */
    fun getWorkoutTitle(): String? {
        return if (args.containedInPlan) {
            if (args.containedWorkout?.name.isNullOrEmpty()) {
                args.containedWorkout?.autoName
            } else {
                args.containedWorkout?.name
            }
        } else {
            viewModel.workout.name
        }
    }

    fun finishWorkoutEditing() {
        // dismiss() returns Unit, which is non-null, so while a menu is showing the call only
        // closes it. Navigation runs only when no menu is open.
        powerMenu?.takeIf { it.isShowing }
            ?.dismiss()
            ?: run {
                // The flag is reset so a saved workout is handed to the previous screen only once
                // per save.
                if (viewModel.workoutSaved) {
                    viewModel.workoutSaved = false
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set("CONTAINED_WORKOUT", viewModel.workout)
                }

                // The plan screen is told the workout is ready only when it has a positive total
                // duration.
                if (args.containedInPlan && viewModel.totalDuration > 0) {
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set("WORKOUT_IN_PLAN_IS_READY", true)
                }

                helper?.dismiss(true)

                showcaseJob?.cancel()

                findNavController().popBackStack()
            }
    }

    fun updateTotalDuration() {
        // With intervals present the row goes at adapter index 2, right after the interval rows;
        // with none it is removed. Either way labels[0], seeded in onViewCreated, gets the
        // formatted duration.
        if (viewModel.intervals.size != 0) {
            insertAdapter(2, totalDurationAdapter)
        } else {
            replaceAdapter(totalDurationAdapter)
        }
        viewModel.labels[0] =
            "Total Time: ${formatDuration(viewModel.totalDuration, null)}"
        totalDurationAdapter.notifyItemChanged(0)
    }

    fun updateHasIntervals() {
        // This only ever sets true; an empty list leaves the previous value as it was.
        if (viewModel.intervals.size > 0) {
            viewModel.hasIntervals.value = true
        }
    }

    fun updatePreviewList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The preview rows are rebuilt from scratch each time from the current intervals and
            // exercises.
            viewModel.intervalItems.clear()

            viewModel.intervalItems.addAll(
                PreviewIntervalCalculator.calculateInitial(
                    viewModel.intervals,
                    viewModel.exercises,
                )
            )

            if (viewModel.intervalItems.size > 0) {
                // Any item with itemViewType 1 is removed and one new item of that type is
                // appended, so a non-empty preview ends with exactly one such footer row.
                val oldFooter = viewModel.intervalItems.firstOrNull { it.itemViewType == 1 }
                if (oldFooter != null) {
                    viewModel.intervalItems.remove(oldFooter)
                }

                val newFooter = Interval("")
                newFooter.itemViewType = 1

                viewModel.intervalItems.add(newFooter)
            }

            // The total duration is recalculated after the rebuild, so it reflects the interval
            // list at this moment.
            viewModel.calculateTotalDuration()

            previewAdapter?.notifyDataSetChanged()
        }
    }

    fun copyInterval(original: Interval, parent: Interval? = null, position: Int) {

        // position -1 means that no row position is known. With a parent, the copy goes after the
        // parent's subtree; otherwise it goes before a cool-down if one exists, or at the end. Any
        // other position puts the copy right after that row.
        val insertIndex = if (position == -1) {
            parent?.let { findInsertIndex(it) }
                ?: viewModel.intervals.indexOfFirst { it.type == IntervalEnum.COOL_DOWN.intervalName }
                    .let {
                        if (it == -1) {
                            viewModel.intervals.size   // add at end if not found
                        } else {
                            viewModel.intervals.size - 1
                        }
                    }
        } else {
            position + 1
        }

        // The copy gets a new UUID and is linked to the given parent and that parent's parent;
        // with no parent, both links become null.
        fun Interval.newWithParents(parent: Interval?): Interval {
            val new = this.copy()
            val newParent = parent?.copy()
            new.id = UUID.randomUUID().toString()
            new.parentId = newParent?.id
            new.grandParentId = newParent?.parentId
            return new
        }

        val newInterval = original.newWithParents(parent)
        viewModel.calculateTotalDuration()
        viewModel.saveWorkoutSettings()

        viewModel.intervals.add(insertIndex, newInterval)
        viewModel.saveIntervals()
        // Copy exercises linked to this interval
        if (viewModel.hasExercises(original)) {
            // filter builds a separate list before the loop, so adding copies to
            // viewModel.exercises inside the loop does not change what is iterated.
            viewModel.exercises.filter { it.intervalId == original.id }.forEach { exercise ->
                val newExercise = exercise.copy()
                newExercise.id = UUID.randomUUID().toString()
                newExercise.intervalId = newInterval.id
                viewModel.exercises.add(newExercise)
                viewModel.saveExercise(newExercise)
            }
        }

        // Copy children, each placed right after the new parent
        if (viewModel.hasChildIntervals(original)) {
            // Each child copy is inserted at insertIndex + 1, directly after the new parent, so
            // iterating in reverse keeps the original order. Example: children c1, c2 put c2 at
            // p+1, then c1 at p+1, which pushes c2 to p+2. Copies point at newInterval, so they
            // never match this filter.
            viewModel.intervals.filter { it.parentId == original.id }.reversed()
                .forEach { child ->
                    copyInterval(child, newInterval, insertIndex)
                }
        }

        // Only the top-level call scrolls; recursive calls pass a real position and skip it.
        if (position == -1) {
            binding.recyclerView.postDelayed(
                ScrollToPositionRunnable(this, insertIndex + 1),
                100
            )
        }
        intervalAdapter.notifyDataSetChanged()
        updatePreviewList()
    }
}
