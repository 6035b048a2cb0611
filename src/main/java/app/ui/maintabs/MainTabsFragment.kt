/*
 * Shows one tab of category lists in a RecyclerView: workout categories when the tab position is
 * 0, plan categories otherwise. onViewCreated reads the position from the arguments, builds the
 * adapter over the parent view model's pendingWorkouts or pendingPlans list, and wires LiveData
 * from the parent-scoped, activity-scoped and tab-scoped view models so emitted results edit those
 * shared lists and redraw. Row popups come from showPlanMenu and showWorkoutMenu, which mark the
 * parent view model busy while open. onResume subscribes, once per view lifecycle, to plans or
 * workouts handed back through the navigation back stack's saved state.
 */
package app.ui.maintabs

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.TwoTextBinding2
import co.garnobex.aion.util.DialogLifeCycleObserver
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.garnobex.aion.R
import co.garnobex.aion.model.PowerMenuModel
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.ShareViewModel
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.adapter.CategoryAdapter
import app.databinding.ImageRecyclerBinding
import app.databinding.RecyclerBaseBinding
import app.ui.ViewUtils
import app.ui.main.CategoryListForPlanCoroutine
import app.ui.main.WorkoutCategoryLoader
import app.ui.main.DeleteCategoryForPlansCoroutine
import app.ui.main.DeleteCategoryForWorkoutCoroutine
import app.util.BitmapUtils
import app.ui.menu.MenuItemModel

class MainTabsFragment : BaseBindingFragment<RecyclerBaseBinding>() {
	/**
	 * Scoped to the parent fragment, so every tab under the same parent shares one instance and
	 * its pending lists; the cast needs the fragment to have a parent.
	 */
	val mainViewModel: MainFragmentViewModel by viewModels(ownerProducer = { parentFragment as Fragment })

	/**
	 * Scoped to this fragment alone, so each tab has its own instance.
	 */
	val tabViewModel: MainTabFragmentViewModel by viewModels()

	val shareViewModel: ShareViewModel by activityViewModels()

	/**
	 * 0 selects the workout tab; any other value takes the plan branches, though the initial load
	 * only runs for 1.
	 */
	var tabPosition: Int = 0

	/**
	 * Read through planListAdapter with !!, so it must be assigned through that setter before the
	 * getter is used.
	 */
	var planAdapter: CategoryAdapter<Plan, androidx.databinding.ViewDataBinding>? = null

	var workoutAdapter: CategoryAdapter<Workout, androidx.databinding.ViewDataBinding>? = null

	/**
	 * Only the adapter of the current tab kind is initialized; reading the other throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var categoryPlanAdapter: CategoryAdapter<CategoryWithPlans, ImageRecyclerBinding>

	lateinit var categoryWorkoutAdapter: CategoryAdapter<CategoryWithWorkouts, ImageRecyclerBinding>

	/**
	 * Filled by showWorkoutMenu from its arguments.
	 */
	@JvmField var selectedWorkouts: CategoryWithWorkouts? = null

	@JvmField var currentPlanCategory: CategoryWithPlans? = null

	/**
	 * Null until the tab's categories list first emits, then true when it holds more than one
	 * entry.
	 */
	var isPlanSelected: Boolean? = null

	var isWorkoutLocked: Boolean? = null

	@JvmField var itemBinding: ImageRecyclerBinding? = null

	@JvmField var powerMenu: PowerMenu? = null

	/**
	 * Holds the view lifecycle whose saved-state observers are already attached, so onResume adds
	 * them only once per view.
	 */
	private var resultObserverOwner: LifecycleOwner? = null

	override fun getLayoutId(): Int {
		return R.layout.fragment_workout_tab
	}

	override fun getScreenName(): String {
		return "MainTabs"
	}

	override fun onViewCreated(view: View) {
		// Without arguments, or without the key, the position stays 0 and the tab shows workouts.
		arguments?.let {
			tabPosition = it.getInt(EXTRA_TAB_POSITION)
		}

		if (tabPosition == 0) {
			mainViewModel.categoriesWithWorkouts.observe(viewLifecycleOwner, Observer { result ->
				categoryWorkoutAdapter.modifyData(result)
				result.forEachIndexed { index, workoutCategory ->
					if (workoutCategory.equalsToOther(mainViewModel.savedWorkoutCategory)) {
						mainViewModel.selectedWorkoutCat = if (mainViewModel.selectedWorkoutCat == -1) index else mainViewModel.selectedWorkoutCat
						if (mainViewModel.selectedWorkoutCat == index) {
							mainViewModel.selectedWorkoutCat = -1
							tabViewModel.getWorkout(workoutCategory.id)
							binding.recycler.scrollToPosition(index)
							return@forEachIndexed
						}
					}
				}
			})

			mainViewModel.workoutDuplicateTrigger.observe(viewLifecycleOwner, Observer { result ->
				showcaseJob = runShowcase(500, LaunchCoroutineAction(this@MainTabsFragment))
			})

			shareViewModel.workoutLiveData.observe(viewLifecycleOwner, WorkoutRemovedObserver(this@MainTabsFragment, 0))

			mainViewModel.planDuplicated.observe(viewLifecycleOwner, Observer { result ->
				// The workout lists were re-indexed: reload the custom lists and redraw.
				if (result) {
					// The reload runs on IO in the tab view model's scope; the redraw below does
					// not wait for it.
					tabViewModel.viewModelScope.launch(Dispatchers.IO) { tabViewModel.getWorkoutCustomCategory() }
					categoryWorkoutAdapter.notifyDataSetChanged()
				}
			})

			mainViewModel.workoutResult.observe(viewLifecycleOwner, WorkoutAddedObserver(this@MainTabsFragment, 0))

			mainViewModel.duplicateDone.observe(viewLifecycleOwner, FragmentObserver(this@MainTabsFragment))
		} else {
			mainViewModel.categoriesWithPlans.observe(viewLifecycleOwner, Observer { result ->
				categoryPlanAdapter.modifyData(result)
				result.forEachIndexed { i, planCategory ->
					if (planCategory.equalsToOther(mainViewModel.savedPlanCategory)) {
						mainViewModel.selectedPplanCat = if (mainViewModel.selectedPplanCat == -1) i else mainViewModel.selectedPplanCat
						if (mainViewModel.selectedPplanCat == i) {
							mainViewModel.selectedPplanCat = -1
							// The !! throws if a matched plan category has a null id.
							tabViewModel.getPlans(planCategory.id!!)
							binding.recycler.scrollToPosition(i)

							return@forEachIndexed
						}
					}
				}
			})

			// An imported plan (category id, plan) replaces its stale rows and is shown in its list.
			shareViewModel.planLiveData.observe(viewLifecycleOwner, Observer { result ->
				for (item in mainViewModel.pendingPlans) {
					// The plan is first removed by id from every category, so after re-adding it
					// appears only once.
					item.planList.removeAll { it.id == result.second.id }
				}
				// No category with the given id gives -1, and nothing is shown.
				val index = mainViewModel.pendingPlans.indexOfFirst { it.category.id == result.first }
				if (index >= 0) startPlanAction(result.second, index, null)
			})

			mainViewModel.workoutDuplicated.observe(viewLifecycleOwner, PlanLoadObserver(this@MainTabsFragment))

			mainViewModel.planResult.observe(viewLifecycleOwner, PlanUpdateObserver(this@MainTabsFragment))
		}

		// Observed on both tabs, unlike the tab-specific triggers above.
		mainViewModel.planDuplicateTrigger.observe(viewLifecycleOwner, Observer { result ->
			// A list and its items were deleted: the recent workouts are read again.
			if (result) shareViewModel.getWorkoutList()
		})

		mainViewModel.duplicateTrigger.observe(viewLifecycleOwner, Observer { result ->
			if (tabPosition == 0) {
				// Walks a copy of the list; the workout joins the first category whose id matches,
				// the whole list is pushed to the adapter, and the loop stops.
				for (x in mainViewModel.pendingWorkouts.toList()) {
					if ((x is CategoryWithWorkouts) && (x.category?.id == result.categoryid)) {
						x.workout.add(result)
						categoryWorkoutAdapter.modifyData(mainViewModel.pendingWorkouts)
						break
					}
				}
			}
		})

		// A custom list may be deleted only while another custom list of its kind is left.
		tabViewModel.categories.observe(viewLifecycleOwner, Observer { result ->
			isPlanSelected = result.size > 1
		})

		tabViewModel.subCategories.observe(viewLifecycleOwner, Observer { result ->
			isWorkoutLocked = result.size > 1
		})

		// The adapter is built only while the recycler has none.
		if (binding.recycler.adapter == null) {
			if (tabPosition == 0) {
				binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
				ViewUtils.disableChangeAnimations(binding.recycler)
				binding.recycler.addOnScrollListener(ScrollVisibilityListener(this@MainTabsFragment))

				// The cast hands the adapter the view model's own list object, so edits to
				// pendingWorkouts, such as in deleteCategory, change the adapter's data too.
				categoryWorkoutAdapter = CategoryAdapter(
					requireActivity(),
					mainViewModel.pendingWorkouts as MutableList<CategoryWithWorkouts>,
					intArrayOf(R.layout.item_category),
					CategoryViewBinder(this@MainTabsFragment)
				)

				binding.recycler.adapter = categoryWorkoutAdapter
			} else {

				binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
				ViewUtils.disableChangeAnimations(binding.recycler)
				binding.recycler.addOnScrollListener(ScrollVisibilityListener(this@MainTabsFragment))

				categoryPlanAdapter = CategoryAdapter(
					requireActivity(),
					mainViewModel.pendingPlans as MutableList<CategoryWithPlans>,
					intArrayOf(R.layout.item_category),
					CategoryItemBinder(this@MainTabsFragment)
				)

				binding.recycler.adapter = categoryPlanAdapter
			}
		}

		// Runs when either list is empty, so a tab may reload even if only the other tab's list is
		// empty.
		if (mainViewModel.pendingPlans.isEmpty() || mainViewModel.pendingWorkouts.isEmpty()) {
			if (tabPosition == 0)
				mainViewModel.viewModelScope.launch(Dispatchers.IO) { WorkoutCategoryLoader(mainViewModel).load() }
			else if (tabPosition == 1)
				mainViewModel.viewModelScope.launch(Dispatchers.IO, block = CategoryListForPlanCoroutine(mainViewModel))
		}
	}

	/**
	 * Shows a hint and returns true when the timer is running for the given plan or workout.
	 */
	fun isTimerRunningFor(workout: Workout?, plan: Plan?): Boolean {
		if (TimerService.isRunning) {
			// Matches when the running workout belongs to the given plan by planeId or is the
			// given workout by id.
			if (TimerService.currentWorkout?.planeId == plan?.id || TimerService.currentWorkout?.id == workout?.id) {
				ViewUtils.showFragmentToast(this, "Please stop ${plan?.name ?: workout?.name} first!")
				return true
			}
		}
		return false
	}

	fun showPlanMenu(
		view: View?,
		menu: List<MenuItemModel>,
		category: CategoryWithPlans? = null,
		workout: CategoryWithWorkouts? = null,
		position: Int = 0,
		point:  Point,
		surfaceName: String
	) {
		// The !! throws if view is null; the action receives the category, workout, row position
		// and surface name.
		powerMenu = BitmapUtils.createPowerMenu(
			requireActivity(), 0.25f, PowerMenuModel(menu, 20f, resources.getColor(R.color.colorPrimaryDark), 2f, resources.getColor(R.color.colorDarkGreyPowerMenuTextColor), 24, view!!, point, viewLifecycleOwner),
			CategoryMenuItemAction(this@MainTabsFragment, category, workout, position, surfaceName)
		)
		// Marks the parent view model busy while the popup is open.
		mainViewModel.isBusy = true
		powerMenu?.setOnDismissedListener(DismissCallback(this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Closes an open popup so it does not outlive the view it is anchored to.
		powerMenu?.dismiss()
	}

	fun showWorkoutMenu(
		view: View?,
		menu: List<MenuItemModel>,
		workout: Workout? = null,
		plan: Plan? = null,
		plans: CategoryWithPlans? = null,
		workouts: CategoryWithWorkouts? = null,
		position: Int = 0,
		point:  Point,
		isCircularEffect: Boolean = false
	) {
		// Keeps the categories of the row for later actions.
		currentPlanCategory = plans
		selectedWorkouts = workouts

		powerMenu = BitmapUtils.createPowerMenu(
			requireActivity(), 0.25f, PowerMenuModel(menu, 20f, resources.getColor(R.color.colorPrimaryDark), 2f, resources.getColor(R.color.colorDarkGreyPowerMenuTextColor), 24, view!!, point, viewLifecycleOwner, isCircularEffect),
			PlanMenuActionHandler(this@MainTabsFragment, plan, position, workout, plans, workouts)
		)
		mainViewModel.isBusy = true
		powerMenu?.setOnDismissedListener(DismissCallback(this))
	}

	fun startPlanAction(
		it: Plan,
		position: Int,
		realPosition: Int?
	) {
		// Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
		// destroyed.
		lifecycleScope.launch(
			block = AddPlanScrollCoroutine(this@MainTabsFragment, position, realPosition, it)
		)
	}

	fun startWorkoutAction(
		it: Workout,
		position: Int,
		realPosition: Int?
	) {
		lifecycleScope.launch(
			block = AddWorkoutScrollCoroutine(this@MainTabsFragment, position, realPosition, it)
		)
	}



	/**
	 * Deletes a category, but never the last one of its kind.
	 * @param workoutCategory
	 * @param planCategory
	 */
	fun deleteCategory(workoutCategory: CategoryWithWorkouts?, planCategory: CategoryWithPlans?) {

		// A plan category takes precedence; with both arguments null nothing happens.
		if (planCategory != null) {
			// At most one plan category left: it is kept and a hint is shown.
			if (mainViewModel.pendingPlans.size <= 1 ) {
				ViewUtils.showFragmentToast(this, getString(R.string.last_category_delete_error))
			}
			else {
				// Removing from the shared list first updates the adapter's data at once; the
				// stored deletion then runs in the view model scope.
				mainViewModel.pendingPlans.remove(planCategory)
				mainViewModel.viewModelScope.launch { DeleteCategoryForPlansCoroutine(mainViewModel, planCategory)() }
			}
		} else if (workoutCategory != null) {
			// More than one workout category left: remove it in memory, then delete it from
			// storage; otherwise show the hint.
			if (mainViewModel.pendingWorkouts.size > 1) {
				mainViewModel.pendingWorkouts.remove(workoutCategory)
				mainViewModel.viewModelScope.launch { DeleteCategoryForWorkoutCoroutine(mainViewModel, workoutCategory)() }
				}
			else {
				ViewUtils.showFragmentToast(this, getString(R.string.last_category_delete_error))
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// We listen to the current NavBackStackEntry.
		val currentBackStackEntry = findNavController().currentBackStackEntry
		// After the view is recreated its lifecycle owner differs, so observers are attached again
		// for the new view.
		currentBackStackEntry?.savedStateHandle?.takeIf { resultObserverOwner !== viewLifecycleOwner }?.let { savedStateHandle ->
			resultObserverOwner = viewLifecycleOwner
			if (tabPosition == 1) {
				// The plan tab listens for a returned plan; every other position listens for a
				// workout.
				savedStateHandle.getLiveData<co.garnobex.aion.model.databaseEntity.Plan>("CONTAINED_PLAN")
					.observe(viewLifecycleOwner, PlanUpdateObserver2(this, savedStateHandle))
			} else {
				savedStateHandle.getLiveData<co.garnobex.aion.model.databaseEntity.Workout>("CONTAINED_WORKOUT")
					.observe(viewLifecycleOwner, WorkoutChangeObserver(this, savedStateHandle, 0))
			}
		}
	}

	/** The same tab view model, under the name the row actions use. */
	val safeTabViewModel: MainTabFragmentViewModel
		get() = tabViewModel

	/** The adapter of the workout row bound last. */
	var workoutListAdapter: CategoryAdapter<Workout, ViewDataBinding>
		get() = workoutAdapter!!
		set(value) { workoutAdapter = value }

	/** The adapter of the plan row bound last. */
	var planListAdapter: CategoryAdapter<Plan, ViewDataBinding>
		get() = planAdapter!!
		set(value) { planAdapter = value }

	/**
	 * Exposes the analytics object of the base fragment.
	 */
	fun analyticsContext() = analytics

	/**
	 * True (after a hint) when the timer runs this workout or plan, so it must not be changed now.
	 */
	fun ensureTimerIdle(workout: Workout?, plan: Plan?) = isTimerRunningFor(workout, plan)

	/**
	 * A null title becomes an empty string before the dialog action runs.
	 */
	fun editCategoryDialog(workouts: CategoryWithWorkouts?, plans: CategoryWithPlans?, title: String?, position: Int) =
		CategoryEditDialogAction(this, workouts, plans, title ?: "", position).invoke()

	fun showDeleteConfirmDialog(plans: CategoryWithPlans?, workouts: CategoryWithWorkouts?, title: String?) =
		CategoryDeleteAction(plans, workouts, this, title ?: "").invoke()

	/**
	 * A preset item without access: the pay dialog leads to the pay screen or closes.
	 */
	fun showLockedDialog() {
		val dialog = Dialog(requireContext(), R.style.DialogStyle)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog.window?.setDimAmount(0.25f)
		dialog.setCancelable(true)
		val payBinding: TwoTextBinding2 = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_pay_dialog, null, false)
		// Ties the dialog to the fragment lifecycle; the observer is removed again on dismiss so
		// it does not stay registered.
		val observer = DialogLifeCycleObserver(dialog)
		lifecycle.addObserver(observer)
		dialog.setOnDismissListener { lifecycle.removeObserver(observer) }
		// The primary button closes the dialog and then opens the pay screen.
		payBinding.primaryText.setOnClickListener {
			dialog.dismiss()
			openPayScreen()
		}
		// The secondary button only closes the dialog.
		payBinding.secondaryText.setOnClickListener { dialog.dismiss() }
		dialog.setContentView(payBinding.root)
		dialog.show()
	}

	companion object{
		/**
		 * Argument key for the tab position read in onViewCreated.
		 */
		const val EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION"
	}

}
