/*
 * Handles a tap on an entry of a category's PowerMenu popup, choosing by the entry's title whether
 * to edit, delete or insert a new list. Whichever of plans or workouts is non-null decides the
 * category type and, for an insert, which pending list of the view model receives the new
 * category. Preset categories, and every insert, go through fragment.payEngine.pref.hasObject();
 * when that is false the pay screen opens instead of the action.
 */
package app.ui.maintabs

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.R
import app.cache.AnalyticsLogger
import app.ui.ViewUtils
import app.ui.main.UpdateCategoryPlanIndexCoroutine
import app.ui.main.UpdateCategoryWorkoutIndexCoroutine
import app.ui.menu.MenuItemModel
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.enums.ItemType
import com.skydoves.powermenu.PowerMenu
import kotlinx.coroutines.launch

class CategoryMenuItemAction (
    private val fragment: CategoryFragment,
    private val plans: CategoryWithPlans?,
    private val workouts: CategoryWithWorkouts?,
    private val position: Int,
    private val title: String?
) :(Int, MenuItemModel?, PowerMenu?) -> Unit{
    override fun invoke(
        p1: Int,
        p2: MenuItemModel?,
        p3: PowerMenu?
    ){
        // The popup is closed before any branch runs, so it also closes when the title matches
        // none of the three strings and nothing else happens.
        p3?.dismiss()
        when{
            // Titles are compared with localized strings, so the menu items must be built from the
            // same resources.
            p2?.title == fragment.getString(R.string.modify) ->{
                // With both plans and workouts null the type stays preset, which puts the action
                // behind the purchase check.
                var categoryType = ItemType.PRESET.getValue()
                if( plans != null) {
                    categoryType  = plans.category.defineType!!
                }else if( workouts!= null) {
                    categoryType  = workouts.category.defineType!!
                }
                // Only preset categories depend on the purchase state
                var  isLock = true
                // Custom categories keep isLock true and can always be edited; a preset one is
                // editable only when hasObject returns true.
                if(ItemType.find( categoryType) == ItemType.PRESET) isLock = fragment.payEngine.pref.hasObject()
                if(isLock){
                fragment.editCategoryDialog(workouts,plans,title,position)
                }else{
                    fragment.openPayScreen()
                }
            }

            p2?.title == fragment.getString(R.string.delete) ->{
                var isPlanSelected :Boolean?= null
                var categoryType = ItemType.PRESET.getValue()
                if( plans!= null) {
                    isPlanSelected = fragment.isWorkoutLocked
                    categoryType  = plans.category.defineType!!
                }else if( workouts!= null) {
                    isPlanSelected = fragment.isPlanSelected
                    categoryType  = workouts.category.defineType!!
                }
                val isPreset = ItemType.find( categoryType) == ItemType.PRESET

                // Example: a preset category goes to the purchase check; a custom one with the
                // flag true shows the dialog; a custom one with the flag false or null falls
                // through to the toast below.
                if(isPlanSelected == true && !isPreset || isPreset){
                    // Only preset categories depend on the purchase state
                    var  isLock = true
                    if(isPreset) isLock = fragment.payEngine.pref.hasObject()
                    if(isLock) {
                fragment.showDeleteConfirmDialog(plans, workouts,title)
                }else{
                    fragment.openPayScreen()
                }}
                else if(!isPreset)
                    ViewUtils.showFragmentToast(fragment,fragment.getString(R.string.filter_has_plan_assigned))
            }

            p2?.title ==fragment.getString(R.string.add) ->{
                if(fragment.payEngine.pref.hasObject()) {
                    if (plans != null) {
                        // The new category goes directly after the tapped one: a tap on position 2
                        // inserts at index 3 with Category position 3.
                        val realPosition = position + 1
                        // Type 1 is used for plan lists here and type 0 for workout lists in the
                        // next branch.
                        val category = Category(name="New list", type = 1, position = realPosition, defineType= ItemType.CUSTOM.getValue())
                        fragment.mainViewModel.pendingPlans.add(realPosition,CategoryWithPlans(category, ArrayList()))
                        // The index coroutine is launched only after the insert, so it runs on the
                        // list that already holds the new category.
                        fragment.mainViewModel.viewModelScope.launch(block = UpdateCategoryPlanIndexCoroutine(fragment.mainViewModel))
                    } else if (workouts != null) {
                        val realPosition = position + 1
                        val category = Category(name="New list", type = 0, position = realPosition, defineType= ItemType.CUSTOM.getValue())
                        fragment.mainViewModel.pendingWorkouts.add(realPosition,CategoryWithWorkouts(category, ArrayList()))
                        fragment.mainViewModel.viewModelScope.launch(block = UpdateCategoryWorkoutIndexCoroutine(fragment.mainViewModel))
                    }
                  val position =  position + 1
                    // The 100 ms delay gives the recycler time to lay out the inserted row before
                    // ScrollToPositionRunnable scrolls to it.
                    fragment.binding.recycler.postDelayed(ScrollToPositionRunnable(fragment,position), 100)
                    AnalyticsLogger.logEvent(fragment.analytics, "Category_add_new_list", title)
                }else{
                    fragment.openPayScreen()
                }
            }
        }
    }
}
