/*
 * Hosts a two-page tabbed pager for one plan: page 0 adds workouts directly, and page 1 opens a
 * popup menu and hides the start button. View-model LiveData and results left by other screens in
 * the current back-stack entry's saved state are handed to observer classes built with this
 * fragment. The order of setup matters: onViewCreated attaches observers, then names or loads the
 * plan only if the view model has none, and only then installs the pager adapter. onResume
 * attaches the page listener and onPause detaches it. Back presses unwind open UI step by step
 * before popping, and adding a workout first passes an access check in payEngine.runAction.
 */
package co.garnobex.aion.ui.fragment.plan

import android.graphics.Point
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import app.cache.AnalyticsLogger
import app.callback.StateObserver
import app.databinding.TabbedPagerBaseBinding
import app.intervalsetting.callbacks.ClickNavigationListener
import app.measurement.TutorialPromptFactory
import app.nav.ClickHandler
import app.plan.AppBarOffsetListener
import app.plan.BaseHiltFragment
import app.plan.FabVisibilityRunnable
import app.plan.LiveDataObserver
import app.plan.PlanFragmentArgs
import app.plan.PlanMenuClickHandler
import app.plan.PlanWorkoutObserver
import app.plan.PointSelectionListener
import app.plan.ReturningSettingObserver
import app.plan.ShowAddTooltipAction
import app.plan.ShowDataCallback
import app.plan.TimerReturnObserver
import app.plan.ViewClickListener
import app.plan.runPlanCoroutine
import app.ui.PopupConstants
import app.ui.ViewUtils
import app.ui.maintabs.TimerObserver
import app.ui.maintabs.TypedObserver
import app.ui.maintabs.ViewEventObserver
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.args.ReturningSettingArg as ReturningSettingPlan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ui.menu.MenuItemModel
import app.util.BitmapUtils as PowerMenuUtils
import tabs.PlanTabsAdapter
import java.util.UUID

class PlanContainerFragment : BaseHiltFragment<TabbedPagerBaseBinding>() {
    companion object {
        /**
         * The page the pager opens on.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to this fragment, so the plan and workouts survive view recreation while the fragment
     * stays.
     */
    val viewModel: PlaneContainerViewModel by viewModels()

    /** The description observer reaches the view model through this name. */
    val planViewModel: PlaneContainerViewModel
        get() = viewModel
    /**
     * Navigation arguments; isNew, plan and selectedIndex are read once in onViewCreated.
     */
    val args: PlanFragmentArgs by navArgs()
    /**
     * Set only when the add button is used on page 1; kept so back press and onDestroyView can
     * dismiss it.
     */
    var powerMenu: PowerMenu? = null
    /**
     * Built on first use and reused for every later popup, so the two menu items are created once.
     */
    val workoutItemsLazy = lazy {
        ArrayList<MenuItemModel>().apply {
            add(
                MenuItemModel("Title", R.drawable.ic_title)
            )
            add(
                MenuItemModel("Paragraph", R.drawable.ic_paraghraph)
            )
        }
    }

    override fun getScreenName(): String {
        return "PlanContainer"
    }

    /**
     * The analytics event is logged only when the plan has a name; the run itself is launched in
     * lifecycleScope so it is tied to the fragment's lifecycle.
     */
    fun startPlan() {
        viewModel.plan?.name?.let {
            AnalyticsLogger.logEvent(requireContext(), "Plan_started", it)
        }
        lifecycleScope.launch { runPlan() }
    }

    private fun runPlan() {
        runPlanCoroutine(this)
    }

    /**
     * Keeps the second element of the returned pair in helper so onDestroyView can dismiss the
     * prompt.
     */
    fun showStartPlanShowcase() {
        helper = TutorialPromptFactory.showPrompt(
            requireActivity(),
            dataRepository.showCasePrefManager,
            true,
            binding.fabStartPlan,
            R.string.lets_add_some_workout,
            R.string.asdasdasd,
            false,
            0,
            ShowDataCallback(this)
        ).second
    }

    /**
     * Matches by plan id against the service's started workout, e.g. a running workout with
     * planeId 7 while this plan's id is 7 returns true, and shows the toast only when showMessage
     * is set.
     */
    fun isSamePlanRunning(showMessage: Boolean): Boolean {
        if (TimerService.isRunning &&
            TimerService.startedWorkout?.planeId == viewModel.plan?.id
        ) {
            if (showMessage)
                ViewUtils.showFragmentToast(
                    this,
                    "Please stop ${viewModel.plan?.name} first!"
                )
            return true
        } else
            return false

    }


    /**
     * Only page selection matters here; the scroll callbacks are required by the interface but do
     * nothing.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            // Page 1 passes false and every other page passes true, which later decides the start
            // button and ripple.
            if (position == 1) updateFabVisibility(false) else updateFabVisibility(true)
        }
    }

    /**
     * Only the first matching branch runs, so with the popup open a press just closes it and
     * leaves the pager on its current page.
     */
    fun onBackPressed() {
        when {
            powerMenu?.isShowing == true -> powerMenu?.dismiss()
            viewModel.isNew -> {
                viewModel.isLoading.postValue(true)
            }
            viewModel.isRefreshing.value == true -> viewModel.isRefreshing.value = false
            binding.viewPager.currentItem == 1 -> binding.viewPager.currentItem = 0
            else -> {
                // The flag is cleared before the plan is handed to the previous screen under
                // CONTAINED_PLAN, so it is passed back once per save.
                if (viewModel.planSaved) {
                    viewModel.planSaved = false
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("CONTAINED_PLAN", viewModel.plan)
                }
                findNavController().popBackStack()
            }
        }
    }


    /**
     * When this plan is the one running, the start button is hidden and the ripple shows only for
     * the workout case off page 1; otherwise the ripple is hidden and the button is left to the
     * delayed runnable.
     */
    fun updateFabVisibility(isWorkout: Boolean) {
        val isSamePlanRunning = isSamePlanRunning(false)
        if (isSamePlanRunning) {

            (requireActivity() as? MainActivity)?.setWorkoutRippleVisible(
                isWorkout && binding.viewPager.currentItem != 1,
                true
            )
            binding.fabStartPlan.visibility = View.GONE
        } else {
            (requireActivity() as? MainActivity)?.setWorkoutRippleVisible(
                false,
                true
            )

            // Posted on the root view with a 100 ms delay rather than applied immediately.
            binding.root.postDelayed(FabVisibilityRunnable(isWorkout, this), 100)
        }
    }

    /**
     * Closes the prompt, cancels the pending showcase job and dismisses the popup, all of which
     * refer to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        helper?.dismiss(true)
        showcaseJob?.cancel()
        powerMenu?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is attached at most once per resume.
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Each resume starts from the workout state, before any result observers below run.
        updateFabVisibility(true)
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // The hasObservers check skips registering a second observer when onResume runs again
            // for the same view.
            getLiveData<Boolean>("EXTRA_FROM_TIMER_FRAGMENT").takeIf { !it.hasObservers() }?.observe(
                viewLifecycleOwner,
                TimerReturnObserver(this@PlanContainerFragment, this)
            )
            // The description and setting results are observed and then removed from the saved
            // state, so the stored value is cleared from the handle.
            getLiveData<String>("INPUT_DESCRIPTION").observe(
                viewLifecycleOwner, TypedObserver(this@PlanContainerFragment, 1)
            )
            remove<String>("INPUT_DESCRIPTION")
            getLiveData<ReturningSettingPlan>("KEY._PLAN_SETTING_RESULT").observe(
                viewLifecycleOwner,
                ReturningSettingObserver(this@PlanContainerFragment)
            )
            remove<ReturningSettingPlan>("KEY._PLAN_SETTING_RESULT")
            getLiveData<Boolean>("WORKOUT_IN_PLAN_IS_READY").takeIf { !it.hasObservers() }?.observe(
                viewLifecycleOwner, LiveDataObserver(this@PlanContainerFragment, 0)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plan_container
    }

    /**
     * Observers are attached before the plan is loaded so its arrival is seen; the null check
     * avoids reloading a plan the view model already holds.
     */
    override fun onViewCreated(view: View) {
        viewModel.isReady.observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.planLiveData.observe(viewLifecycleOwner, PlanWorkoutObserver(this, 0))

        viewModel.nameState.observe(viewLifecycleOwner, ViewEventObserver(this, 1))
        viewModel.isRefreshing.observe(viewLifecycleOwner, TimerObserver(this, 1))
        if (viewModel.plan == null) {
            if (args.isNew) {
                viewModel.defaultName()
                // A new plan gets a default name and a delayed tooltip, with 500 passed as the
                // delay; the job is kept so onDestroyView can cancel it.
                showcaseJob = runShowcase(500, ShowAddTooltipAction(this))
            } else
                viewModel.loadPlan(args.plan?.id)
        }

        // The navigation argument is converted to Int before it is stored as the selected workout
        // index.
        viewModel.selectedWorkoutIndex = args.selectedIndex.toInt()
        // childFragmentManager makes the tab pages children of this fragment.
        binding.viewPager.adapter = PlanTabsAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)


        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // Tapping the label clears the refreshing flag, the same effect as the matching back-press
        // branch.
        binding.firstLabel.setOnClickListener { viewModel.isRefreshing.value = false }
        binding.fabStartPlan.setOnClickListener(ClickNavigationListener(this, 1))
        binding.backButton.setOnClickListener(ViewClickListener(this, 0))
        ViewUtils.setOnTouchClickListener(
            binding.imgAdd,
            PointSelectionListener(this)
        )
        binding.avatarImage.setOnClickListener(ClickHandler(this, 1))
    }

    /**
     * runBlocking waits for the suspend category lookup so its type can be passed to the access
     * check; plan.categoryId must be non-null here.
     */
    fun decideToAddWorkoutOrNot(point: Point?) {
        viewModel.plan?.let { plan ->
            runBlocking {
                val category = viewModel.getPlanCategory(plan.categoryId!!)
                val itemType = ItemType.find(category.defineType)
                // Adding is allowed only if the access check passes; otherwise the pay screen opens
                payEngine.runAction(
                    2,
                    2,
                    ActType.find(plan.actType),
                    itemType,
                    { openPayScreen() },
                    {
                        // A running instance of this plan blocks adding, with a toast explaining
                        // why.
                        if (!isSamePlanRunning(true)) {
                            when (binding.viewPager.currentItem) {
                                0 -> {
                                    // Page 0 creates a workout with a random id, an empty text
                                    // field and the PREMIUM act value, using the current plan's
                                    // category and id.
                                    val uuid = UUID.randomUUID().toString()
                                    val categoryId = viewModel.plan!!.categoryId
                                    val planId = viewModel.plan!!.id
                                    val type = ActType.PREMIUM.getValue()
                                    // With auto numbering, e.g. keyword "Day " and three list
                                    // entries of which one has itemViewType 1, the count is 2 + 1
                                    // and the name is "Day 3"; otherwise the view model supplies
                                    // the number.
                                    val name = if (viewModel.plan!!.autoNumbering == true) {
                                        viewModel.plan!!.keyword +
                                                (viewModel.workouts.filter { it.itemViewType != 1 }.size + 1)
                                    } else {
                                        viewModel.plan!!.keyword + viewModel.getNextWorkoutNumber()
                                    }
                                    val workout = Workout(
                                        uuid,
                                        categoryId,
                                        planId,
                                        "",
                                        name,
                                        actType = type
                                    )
                                    // The workout joins the in-memory list before it and the plan
                                    // are saved, and isSaved then signals observers.
                                    viewModel.workouts.add(workout)
                                    viewModel.saveWorkout(workout)
                                    viewModel.savePlan()
                                    viewModel.isSaved.value = true
                                }
                                // Page 1 adds nothing directly; it opens a Title/Paragraph popup
                                // whose choices go to PlanMenuClickHandler.
                                1 -> {
                                    val anchor = binding.imgAdd
                                    // Popup is placed above the add button
                                    val x = point!!.x - PopupConstants.xOffset + binding.imgAdd.width / 2
                                    val y = point.y - binding.imgAdd.height / 3
                                    // Stored in powerMenu so a back press or view destruction can
                                    // dismiss it.
                                    powerMenu = PowerMenuUtils.createPowerMenu(
                                        requireActivity(),
                                        0.25f,
                                        PowerMenuModel(
                                            workoutItemsLazy.value,
                                            20.0f,
                                            resources.getColor(R.color.primaryTextColor),
                                            2.0f,
                                            resources.getColor(R.color.white),
                                            24,
                                            anchor,
                                            Point(x, y),
                                            viewLifecycleOwner
                                        ),
                                        PlanMenuClickHandler(this@PlanContainerFragment)
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
