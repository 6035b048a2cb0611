/*
 * Binds one category row: it shows the name, opens the plan menu when the image is tapped, and
 * fills a horizontal nested list with the category's plans through a new CategoryAdapter. Each
 * bind overwrites fragment.planListAdapter, so that field holds the adapter of the row bound most
 * recently.
 */
package app.ui.maintabs

import android.graphics.Point
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingViewHolder
import app.adapter.CategoryAdapter
import app.databinding.ImageRecyclerBinding
import app.ui.PopupConstants
import app.ui.ViewUtils
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.Plan

class CategoryItemBinder(private val fragment: MainTabsFragment) :
    (CategoryWithPlans, BindingViewHolder<CategoryWithPlans, ImageRecyclerBinding>) -> Unit {
    override fun invoke(
        t: CategoryWithPlans,
        vh: BindingViewHolder<CategoryWithPlans, ImageRecyclerBinding>
    ) {
        val binder = vh.binder
        binder.titleView.text = t.category.name

        ViewUtils.onClick(binder.imageView) { v, point ->
            if (vh.bindingAdapterPosition == 0) {
                val measureWidth = ViewUtils.dpToPx(16)

                val measureHeight = ViewUtils.dpToPx(16)
                ViewUtils.setMargins(vh.binder.root, measureWidth, measureHeight, ViewUtils.dpToPx(0), ViewUtils.dpToPx(10))
            }
            // The menu anchor is the tap point moved right by half the view width less
            // horizontalOffset and up by a third of its height; a view 90 px high lifts it by 30
            // px.
            fragment.showPlanMenu(
                v, fragment.mainViewModel.menuItems(), t, null, t.category.position,
                point.let { Point(it.x - PopupConstants.horizontalOffset + v.width / 2, it.y - v.height / 3) },
                t.category.name
            )
        }

        binder.recyclerView.layoutManager =
            LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false)
        ViewUtils.disableChangeAnimations(binder.recyclerView)
        binder.recyclerView.itemAnimator = null
        fragment.planListAdapter = CategoryAdapter(
            fragment.requireActivity(),
            t.planList, intArrayOf(2131492954, 2131492940),
            PlanListBinder(vh.bindingAdapterPosition, fragment, t, binder)
        )

        binder.recyclerView.adapter = fragment.planListAdapter

        // The placeholder plan with itemViewType 1 is appended last only when the list has none,
        // so binding the row again adds no second one.
        if (t.planList.find { it.itemViewType == 1 } == null) t.planList.add(
            Plan("", t.category.id).also { it.itemViewType = 1 }
        )
        fragment.planListAdapter.notifyItemInserted((t.planList.size - 1))
    }
}
