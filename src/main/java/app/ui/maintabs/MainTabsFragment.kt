package app.ui.maintabs

import android.graphics.Point
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import app.menu.MenuDismissCallback
import app.ui.ViewUtils
import app.ui.main.CategoryListForPlanCoroutine
import app.ui.main.WorkoutCategoryLoader
import app.ui.main.DeleteCategoryForPlansCoroutine
import app.ui.main.DeleteCategoryForWorkoutCoroutine
import app.util.BitmapUtils

class MainTabsFragment : BaseBindingFragment<RecyclerBaseBinding>() {
	/**
	 * Scoped to the parent fragment, so every tab shares pendingWorkouts, pendingPlans and the
	 * selection indices. The cast throws if this fragment has no parent.
	 */
	val mainViewModel: MainFragmentViewModel by viewModels(ownerProducer = { parentFragment as Fragment })

	val tabViewModel: MainTabFragmentViewModel by viewModels()

	val shareViewModel: ShareViewModel by activityViewModels()

	var tabPosition: Int = 0

	var planAdapter: CategoryAdapter<Plan, androidx.databinding.ViewDataBinding>? = null

	var workoutAdapter: CategoryAdapter<Workout, androidx.databinding.ViewDataBinding>? = null

	lateinit var categoryPlanAdapter: CategoryAdapter<CategoryWithPlans, ImageRecyclerBinding>

	lateinit var categoryWorkoutAdapter: CategoryAdapter<CategoryWithWorkouts, ImageRecyclerBinding>

	var selectedWorkouts: CategoryWithWorkouts? = null

	var selectedPlans: CategoryWithPlans? = null

	var isPlanSelected: Boolean? = null

	var isWorkoutLocked: Boolean? = null

	var itemBinding: ImageRecyclerBinding? = null

	var powerMenu: PowerMenu? = null

	override fun getLayoutId(): Int {
		return R.layout.fragment_workout_tab
	}

	override fun getScreenName(): String {
		return "MainTabs"
	}

	override fun onViewCreated(view: View) {
		arguments?.let {
			// A missing argument leaves 0, so this becomes the workouts tab. Any other value shows
			// plans.
			tabPosition = it.getInt(EXTRA_TAB_POSITION)
		}

		if (tabPosition == 0) {
			mainViewModel.categoriesWithWorkouts.observe(viewLifecycleOwner, Observer { result ->
				categoryWorkoutAdapter.modifyData(result)
				// Restores the saved category selection after a reload. selectedWorkoutCat is -1
				// when nothing is pending, then takes the first matching index. It is reset to -1
				// once that category's workouts are requested.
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
				for (item in result) {
					mainViewModel.pendingWorkouts.add(item)
				}
				categoryWorkoutAdapter.modifyData(mainViewModel.pendingWorkouts)
			})

			shareViewModel.workout.observe(viewLifecycleOwner, Observer { result ->
				for (cat in mainViewModel.pendingWorkouts) {
					if ((cat is CategoryWithWorkouts) && cat.category?.id == result?.categoryid) {
						// selectedWorkout must be a valid index in this category's list, or
						// removeAt throws.
						cat.workout?.removeAt(mainViewModel.selectedWorkout)
						categoryWorkoutAdapter.notifyItemChanged(mainViewModel.selectedWorkoutCat)
						break
					}
				}
			})

			mainViewModel.planDuplicated.observe(viewLifecycleOwner, Observer { result ->
				for (item in result) {
					mainViewModel.pendingWorkouts.add(item)
				}
				categoryWorkoutAdapter.modifyData(mainViewModel.pendingWorkouts)
			})

			mainViewModel.workoutResult.observe(viewLifecycleOwner, Observer { result ->
				mainViewModel.recentlyDeleteWorkout?.let { it.workout.add(mainViewModel.selectedWorkout, result) }
				categoryWorkoutAdapter.notifyItemChanged(mainViewModel.selectedWorkoutCat)
			})

			mainViewModel.duplicateDone.observe(viewLifecycleOwner, Observer { result ->
				if (result.category?.name != mainViewModel.savedWorkoutCategory.category?.name) {
					mainViewModel.selectedWorkoutCat++
				}
			})
		} else {
			mainViewModel.categoriesWithPlans.observe(viewLifecycleOwner, Observer { result ->
				categoryPlanAdapter.modifyData(result)
				result.forEachIndexed { i, planCategory ->
					if (planCategory.equalsToOther(mainViewModel.savedPlanCategory)) {
						// Same restore rule as the workouts tab, with -1 meaning no pending plan
						// category.
						mainViewModel.selectedPplanCat = if (mainViewModel.selectedPplanCat == -1) i else mainViewModel.selectedPplanCat
						if (mainViewModel.selectedPplanCat == i) {
							mainViewModel.selectedPplanCat = -1
							tabViewModel.getPlans(planCategory.id!!)
							binding.recycler.scrollToPosition(i)

							return@forEachIndexed
						}
					}
				}
			})

			shareViewModel.plan.observe(viewLifecycleOwner, Observer { result ->
				for (item in mainViewModel.pendingPlans) {
					if (item is CategoryWithPlans) {
						val categoryWithPlans : CategoryWithPlans = item
						if (categoryWithPlans.category?.id == result?.planCategoryId) {
							categoryWithPlans.plans?.removeAt(mainViewModel.selectedPlan)
							categoryPlanAdapter.notifyItemChanged(mainViewModel.selectedPplanCat)
							break
						}
					}
				}
			})

			mainViewModel.workoutDuplicated.observe(viewLifecycleOwner, Observer { result ->
				if (result != null) {
					// result is an index into pendingPlans. The cast throws if that element is not
					// a CategoryWithPlans.
					val workoutCat = mainViewModel.pendingPlans[result] as CategoryWithPlans
					workoutCat.plans.add(mainViewModel.planWithWorkout as Plan)
					categoryPlanAdapter.notifyItemChanged(mainViewModel.selectedPplanCat)
				}
			})

			mainViewModel.planResult.observe(viewLifecycleOwner, Observer { result ->
				mainViewModel.recentlyDeletePlan?.let {
					// Puts the deleted plan back at its old index in its category.
					it.plans.add(mainViewModel.selectedPlan, result)
				}
				categoryPlanAdapter.notifyItemChanged(mainViewModel.selectedPplanCat)
			})
		}

		// Registered on both tabs, so the tabPosition check keeps the workouts tab from touching
		// categoryPlanAdapter. On that tab the lateinit adapter is never assigned.
		mainViewModel.planDuplicateTrigger.observe(viewLifecycleOwner, Observer { result ->
			if (tabPosition == 1) {
				for (item in mainViewModel.pendingPlans) {
					if (item.category?.id == result.planCategoryId) {
						item.plans.add(result)
						categoryPlanAdapter.modifyData(mainViewModel.pendingPlans)
						break
					}
				}
			}
		})

		mainViewModel.duplicateTrigger.observe(viewLifecycleOwner, Observer { result ->
			if (tabPosition == 0) {
				// Loops over a copy, so changes to pendingWorkouts during the loop do not disturb
				// the iteration.
				for (x in mainViewModel.pendingWorkouts.toList()) {
					if ((x is CategoryWithWorkouts) && (x.category?.id == result.categoryid)) {
						x.workout.add(result)
						categoryWorkoutAdapter.modifyData(mainViewModel.pendingWorkouts)
						break
					}
				}
			}
		})

		tabViewModel.categories.observe(viewLifecycleOwner, Observer { result ->
			if (tabPosition == 0) {
				// The same LiveData carries workouts or plans depending on the tab, so the element
				// type is decided by tabPosition, not checked.
				val workouts = result as MutableList<Workout>
				workoutAdapter?.modifyData(workouts)
				workouts.forEachIndexed { i, workout ->
					if (workout.equalsToOther(mainViewModel.savedWorkout)) {
						// Only the first match is kept. A selection already set (not -1) is left
						// as is.
						mainViewModel.selectedWorkout = if (mainViewModel.selectedWorkout == -1) i else mainViewModel.selectedWorkout
					}
				}
			} else {
				val plans = result as MutableList<Plan>
				planAdapter?.modifyData(plans)
				plans.forEachIndexed { i, plan ->
					if (plan.equalsToOther(mainViewModel.savedPlan)) {
						mainViewModel.selectedPlan = if (mainViewModel.selectedPlan == -1) i else mainViewModel.selectedPlan
					}
				}
			}
		})

		tabViewModel.subCategories.observe(viewLifecycleOwner, Observer { result ->
			if (tabPosition == 0) {
				workoutAdapter?.modifyData(result as MutableList<Workout>)
			} else {
				planAdapter?.modifyData(result as MutableList<Plan>)
			}
		})

		// Builds the list only once, so a repeated call adds no second scroll listener and no
		// second adapter.
		if (binding.recycler.adapter == null) {
			if (tabPosition == 0) {
				binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
				ViewUtils.disableChangeAnimations(binding.recycler)
				binding.recycler.addOnScrollListener(ScrollVisibilityListener(this@MainTabsFragment))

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

		// This tab loads its own kind whenever either shared list is empty. The loaders run on IO
		// in the view model's scope, so they outlive this tab's view.
		if (mainViewModel.pendingPlans.isEmpty() || mainViewModel.pendingWorkouts.isEmpty()) {
			if (tabPosition == 0)
				mainViewModel.viewModelScope.launch(Dispatchers.IO, block = WorkoutCategoryLoader(mainViewModel))
			else if (tabPosition == 1)
				mainViewModel.viewModelScope.launch(Dispatchers.IO, block = CategoryListForPlanCoroutine(mainViewModel))
		}
	}

	/**
	 * Shows a hint and returns true when the timer is running for the given plan or workout.
	 */
	fun isTimerRunningFor(workout: Workout?, plan: Plan?): Boolean {
		if (TimerService.isRunning) {
			// Either check is enough: the running workout belongs to this plan (planeId) or is
			// this workout.
			if (TimerService.currentWorkout?.planeId == plan?.id || TimerService.currentWorkout?.id == workout?.id) {
				ViewUtils.showFragmentToast(this, "Please stop ${plan?.name ?: workout?.name} first!")
				return true
			}
		}
		return false
	}

	fun showPlanMenu(
		view: View?,
		menu: List<Any>,
		category: CategoryWithPlans? = null,
		workout: CategoryWithWorkouts? = null,
		position: Int = 0,
		point:  Point,
		surfaceName: String
	) {
		powerMenu = BitmapUtils.createPowerMenu(
			requireActivity(), 0.25f, PowerMenuModel(menu, 20f, resources.getColor(R.color.colorPrimaryDark), 2f, resources.getColor(R.color.colorDarkGreyPowerMenuTextColor), 24, view!!, point, viewLifecycleOwner),
			CategoryMenuItemAction(this@MainTabsFragment, category, workout, position, surfaceName)
		)
		// Set while a menu is shown. The listener attached next runs when the menu closes.
		mainViewModel.busy = true
		powerMenu?.setOnDismissedListener(DismissCallback(this))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// A popup still showing would outlive the view it is anchored to.
		powerMenu?.dismiss()
	}

	fun showWorkoutMenu(
		view: View?,
		menu: List<Any>,
		workout: Workout? = null,
		plan: Plan? = null,
		plans: CategoryWithPlans? = null,
		workouts: CategoryWithWorkouts? = null,
		position: Int = 0,
		point:  Point,
		isCircularEffect: Boolean = false
	) {
		// Kept on the fragment so the menu actions can read the chosen category after this call
		// returns.
		selectedPlans = plans
		selectedWorkouts = workouts

		powerMenu = BitmapUtils.createPowerMenu(
			requireActivity(), 0.25f, PowerMenuModel(menu, 20f, resources.getColor(R.color.colorPrimaryDark), 2f, resources.getColor(R.color.colorDarkGreyPowerMenuTextColor), 24, view!!, point, viewLifecycleOwner, isCircularEffect),
			PlanMenuActionHandler(this@MainTabsFragment, plan, position, workout, plans, workouts)
		)
		mainViewModel.busy = true
		powerMenu?.setOnDismissedListener(MenuDismissCallback(this))
	}

	fun startPlanAction(
		it: Plan,
		position: Int,
		realPosition: Int?
	) {
		// Tied to the fragment lifecycle, not the view's, so the scroll action is cancelled when
		// the fragment is destroyed.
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

		if (planCategory != null) {
			// Counts before removing, so the last plan category is always kept.
			if (mainViewModel.pendingPlans.size <= 1 ) {
				ViewUtils.showFragmentToast(this, getString(R.string.last_category_delete_error))
			}
			else {
				// The category is removed from the shown list first. The stored copy is deleted
				// afterwards in the view model's scope.
				mainViewModel.pendingPlans.remove(planCategory)
				mainViewModel.viewModelScope.launch(block = DeleteCategoryForPlansCoroutine(mainViewModel, planCategory))
			}
		} else if (workoutCategory != null) {
			if (mainViewModel.pendingWorkouts.size > 1) {
				mainViewModel.pendingWorkouts.remove(workoutCategory)
				mainViewModel.viewModelScope.launch(block = DeleteCategoryForWorkoutCoroutine(mainViewModel, workoutCategory))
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
		// Results come back from another destination through this back stack entry, under a key
		// that depends on the tab.
		currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
			if (tabPosition == 1) {
				savedStateHandle.getLiveData<co.garnobex.aion.model.databaseEntity.Plan>("CONTAINED_PLAN")
					.observe(viewLifecycleOwner, Observer { result ->
						for (a in mainViewModel.pendingPlans.toMutableList()) {
							if(a is CategoryWithPlans) {
								if (a.category?.id == result?.planCategoryId) {
									// Replaces the plan at selectedPlan in place. That index must
									// lie within this category's list.
									a.plans[mainViewModel.selectedPlan] = result
									categoryPlanAdapter.notifyItemChanged(mainViewModel.selectedPplanCat)
									break
								}
							}
						}
					})
			} else {
				savedStateHandle.getLiveData<co.garnobex.aion.model.databaseEntity.Workout>("CONTAINED_WORKOUT")
					.observe(viewLifecycleOwner, Observer { result ->
						for (a in mainViewModel.pendingWorkouts.toMutableList()) {
							if (a is CategoryWithWorkouts) {
								if (a.category?.id == result?.categoryid) {
									// Replaces the workout at selectedWorkout in place. That index
									// must lie within this category's list.
									a.workout.set(mainViewModel.selectedWorkout, result)
									categoryWorkoutAdapter.notifyItemChanged(mainViewModel.selectedWorkoutCat)
									break
								}
							}
						}
					})
			}
		}
	}

	companion object{
		const val EXTRA_TAB_POSITION = "EXTRA_TAB_POSITION"
	}

}
