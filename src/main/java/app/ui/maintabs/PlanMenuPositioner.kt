/*
 * Opens the plan-item menu at the touched point for a plan in a nested row. It stores the row
 * binding on the fragment and looks up the pending-plans index of the plan's category. It then
 * passes a flag that is true when that category is one of the last two.
 */
package app.ui.maintabs

import android.graphics.Point
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ImageRecyclerBinding
import app.ui.PopupConstants
import app.adapter.BindingViewHolder
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan

class PlanMenuPositioner(
    private val fragment: CategoryFragment,
    private val binding: ImageRecyclerBinding,
    private val plan: Plan,
    private val plans: CategoryWithPlans,
    private val adapter: BindingViewHolder<Plan, ViewDataBinding>
):(View,Point) -> Unit{
    override fun invoke(
        p1: View,
        p2: Point
    ){
        // The fragment keeps the binding of the row whose menu was opened last.
        fragment.itemBinding= binding

        val item = fragment.mainViewModel.pendingPlans.firstOrNull{ it.category.id == plan.categoryId}
        // A category that is not found gives -1, so the flag is true only when the pending list
        // has at most one entry.
        val index = if(item!=null) fragment.mainViewModel.pendingPlans.indexOf(item) else -1
        fragment.showWorkoutMenu(
            p1,
            fragment.mainViewModel.planMenuItems,
            null,
            plan,
            plans,
            null,
            adapter.bindingAdapterPosition,
            // Menus opened on the right half are shifted left by the menu width
            if (p2.x > fragment.resources.displayMetrics.widthPixels / 2) Point(p2.x - PopupConstants.MENU_WIDTH, p2.y) else p2
            ,index>= fragment.mainViewModel.pendingPlans.size - 2
        )
    }
}
