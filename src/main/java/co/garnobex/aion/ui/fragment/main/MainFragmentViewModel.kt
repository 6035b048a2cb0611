/*
 * Holds the main screen's state for custom plans and workouts: category lists, one-shot events,
 * selection-mode flags, menu entries and the flow that shares or duplicates an item. Duplicating
 * starts in duplicatePlan or duplicateWorkout, which look up the item's category while blocking.
 * If the item was already duplicated this session, the flow goes straight to the companion counter
 * helpers. Otherwise it hands both callbacks to payEngine.runAction. The helpers bump a counter in
 * memory, then start two IO coroutines: a database upsert and the imported duplicate coroutine.
 */
package co.garnobex.aion.ui.fragment.main

import androidx.lifecycle.viewModelScope
import app.ui.core.CoreViewModel
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ActType
import co.garnobex.aion.model.enums.ItemType
import app.di3.AppComponent
import events.SingleLiveEvent as LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ui.SingleLiveEvent
import app.ui.menu.MenuItemModel
import app.action.ActionPermissionGuard
import app.ui.main.duplicatePlanCoroutine
import app.ui.main.duplicateWorkoutCoroutine

/**
 * dataRepository goes to CoreViewModel. Every database and string lookup in this class goes
 * through it, and payEngine is consulted only when duplicating.
 */
class MainFragmentViewModel(
    dataRepository: AppComponent,
    val payEngine: ActionPermissionGuard
) : CoreViewModel(dataRepository) {

    companion object {
        /**
         * Takes the view model as an argument so callbacks can reach it. The plan is mutated in
         * place before anything is launched. Because of the safe call, a null counter stays null.
         * For example, duplicated = 2 with position 5 becomes 3, while position -1 bumps shared
         * instead.
         */
        fun updatePlanCounter(
            mainFragmentViewModel: MainFragmentViewModel,
            plan: Plan,
            position: Int
        ) {
            // -1 marks a share, anything else a duplication
            if (position == -1) {
                plan.shared = plan.shared?.plus(1)
            } else {
                plan.duplicated = plan.duplicated?.plus(1)
            }
            // The two launches run independently on IO, so the upsert and the duplicate coroutine
            // may finish in either order. Both receive the same plan object that already carries
            // the new counter.
            mainFragmentViewModel.viewModelScope.launch(Dispatchers.IO)
            {
                mainFragmentViewModel.updatePlan(plan)
            }
            mainFragmentViewModel.viewModelScope.launch(Dispatchers.IO)
            {
                mainFragmentViewModel.duplicatePlanCoroutine(plan, position)
            }
        }

        /**
         * Same steps as updatePlanCounter, applied to a workout and its counters.
         */
        fun updateWorkoutCounter(
            mainFragmentViewModel: MainFragmentViewModel,
            workout: Workout,
            position: Int
        ) {
            // -1 marks a share, anything else a duplication
            if (position == -1) {
                workout.shared = workout.shared?.plus(1)
            } else {
                workout.duplicated = workout.duplicated?.plus(1)
            }

            mainFragmentViewModel.viewModelScope.launch(Dispatchers.IO)
            {
                mainFragmentViewModel.updateWorkout(workout)
            }

            mainFragmentViewModel.viewModelScope.launch(Dispatchers.IO)
            {
                mainFragmentViewModel.duplicateWorkoutCoroutine(workout, position)
            }
        }
    }

    var isBusy: Boolean = false

    @JvmField val pendingPlans = ArrayList<CategoryWithPlans>()
    @JvmField val pendingWorkouts = ArrayList<CategoryWithWorkouts>()

    var categoriesWithPlans = SingleLiveEvent<List<CategoryWithPlans>>()
    var categoriesWithWorkouts = SingleLiveEvent<List<CategoryWithWorkouts>>()

    var planResult = SingleLiveEvent<Pair<Int, Plan>>()
    /**
     * The triggers use the events.SingleLiveEvent type, imported as LiveEvent. The other events
     * use app.ui.SingleLiveEvent.
     */
    var planDuplicateTrigger = LiveEvent<Boolean>()
    var workoutDuplicateTrigger = LiveEvent<Boolean>()
    var planDuplicated = SingleLiveEvent<Boolean>()
    var workoutDuplicated = SingleLiveEvent<Boolean>()

    var workoutResult = SingleLiveEvent<Pair<Int, Workout>>()

    // While rows are selected, back leaves the selection (posted here) instead of the app
    var selectionMode = false
    val exitSelectionMode = SingleLiveEvent<Boolean>()
    var duplicateTrigger = LiveEvent<Workout>()
    var duplicateDone = SingleLiveEvent<Boolean>()


    /**
     * Builds a new list and rereads the strings on every access, always in the order share,
     * duplicate, telegram. Only the duplicate entry passes the two extra true arguments.
     */
    val workoutMenuItems: List<MenuItemModel>
        get() {
            val list = ArrayList<MenuItemModel>()
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.share),
                    R.drawable.ic_icon_share
                )
            )
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.duplicate),
                    R.drawable.ic_icon_duplicate,
                    true,
                    true
                )
            )
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.telegram),
                    R.drawable.ic_telegram
                )
            )
            return list
        }

    /**
     * Four entries in fixed order: begin, share, delete, duplicate. None of them sets the extra
     * flags.
     */
    val planMenuItems: List<MenuItemModel>
        get() {
            val list = ArrayList<MenuItemModel>()
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.begin),
                    R.drawable.ic_play
                )
            )
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.share),
                    R.drawable.ic_icon_share
                )
            )
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.delete),
                    R.drawable.ic_delete_black
                )
            )
            list.add(
                MenuItemModel(
                    dataRepository.context.getString(R.string.duplicate),
                    R.drawable.ic_icon_duplicate
                )
            )
            return list
        }

    /**
     * The duration of the plan's target workout: null when the plan has none (an empty plan), 0
     * when that workout is empty.
     */
    suspend fun getWorkoutIdForPlan(plan: Plan): Long? {
        return dataRepository.databaseManager.workoutRepository().getDuration(plan.targetWorkoutId)
    }

    /**
     * runBlocking holds the calling thread until the category lookup and the runAction call
     * return. categoryId!! throws when the plan has no category. The category's defineType, mapped
     * through ItemType.find, is passed to the pay engine.
     */
    fun duplicatePlan(
        plan: Plan,
        position: Int,
        alreadyDuplicatedInThisSession: Boolean
    ) {
        runBlocking {
            val category =
                getPlanCategory(plan.categoryId!!)
            val itemType =
                ItemType.find(category.defineType)

            // Items duplicated in this session skip the pay engine check
            if (alreadyDuplicatedInThisSession) {
                updatePlanCounter(this@MainFragmentViewModel, plan, position)
                // This return leaves only the runBlocking block, which is the whole body, so
                // payEngine.runAction is skipped entirely.
                return@runBlocking
            }

            // The call passes the literal arguments 4 and 2 (duplicateWorkout passes 4 and 1), the
            // plan's act type and the list's item type. The first callback only sets
            // duplicateDone. The second runs the same counter path as the session bypass.
            payEngine.runAction(
                4,
                2,
                ActType.find(plan.actType),
                itemType,
                {
                    duplicateDone.value = true
                },
                {
                    updatePlanCounter(this@MainFragmentViewModel, plan, position)
                }
            )
        }
    }

    /**
     * Mirrors duplicatePlan for a workout. The category lookup uses getWorkoutCategory, and
     * workout.categoryId!! throws when the workout has no category.
     */
    fun duplicateWorkout(
        workout: Workout,
        position: Int,
        alreadyDuplicatedInThisSession: Boolean
    ) {
        runBlocking {
            val category =
                getWorkoutCategory(workout.categoryId!!)
            val itemType =
                ItemType.find(category.defineType)

            // Items duplicated in this session skip the pay engine check
            if (alreadyDuplicatedInThisSession) {
                updateWorkoutCounter(this@MainFragmentViewModel, workout, position)
                return@runBlocking
            }

            payEngine.runAction(
                4,
                1,
                ActType.find(workout.actType),
                itemType,
                {
                    duplicateDone.value = true
                },
                {
                    updateWorkoutCounter(this@MainFragmentViewModel, workout, position)
                }
            )
        }
    }
    /** pendingPlans under the name the plan-list observers use: the same list. */
    @JvmField val planCategories = pendingPlans

    /** The list to reselect after the workout lists load again, and its index (-1: none). */
    var savedWorkoutCategory: CategoryWithWorkouts? = null
    var selectedWorkoutCat = -1

    /** The same for the plan lists. */
    var savedPlanCategory: CategoryWithPlans? = null
    var selectedPplanCat = -1

    /** The entries of a list's menu, matched by CategoryMenuItemAction. */
    fun menuItems(): List<MenuItemModel> = listOf(
        MenuItemModel(dataRepository.context.getString(R.string.modify), R.drawable.ic_edit_black),
        MenuItemModel(dataRepository.context.getString(R.string.delete), R.drawable.ic_delete_black),
        MenuItemModel(dataRepository.context.getString(R.string.add), R.drawable.ic_add_grey)
    )

    /**
     * An upsert, so this one call covers both new and existing plans. The counter helper calls it
     * from an IO coroutine.
     */
    suspend fun updatePlan(plan: Plan) = dataRepository.databaseManager.planDao().upsertPlan(plan)

    /**
     * The workout counterpart of updatePlan, going through workoutRepository instead of planDao.
     */
    suspend fun updateWorkout(workout: Workout) = dataRepository.databaseManager.workoutRepository().upsert(workout)

    /**
     * renameWorkoutCategory and renamePlanCategory make the identical categoryDao().updateName
     * call. The two names only tell which side is calling.
     */
    suspend fun renameWorkoutCategory(id: Long, name: String) = dataRepository.databaseManager.categoryDao().updateName(id, name)

    suspend fun renamePlanCategory(id: Long, name: String) = dataRepository.databaseManager.categoryDao().updateName(id, name)
}
