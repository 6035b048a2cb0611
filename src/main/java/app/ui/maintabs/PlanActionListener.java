/*
 * Click listener that captures a fragment, a plan, its view holder, the row binding and the plan's
 * category. On each click it passes all five to a new PlanMenuBlock run through
 * AppUtils.runBlocking.
 */
package app.ui.maintabs;

import android.view.View;

import app.adapter.BindingViewHolder;
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans;
import co.garnobex.aion.model.databaseEntity.Plan;
import app.databinding.ImageRecyclerBinding;

public final class PlanActionListener implements View.OnClickListener {
    public final MainTabsFragment fragment;
    public final Plan item;
    public final BindingViewHolder holder;
    public final ImageRecyclerBinding itemCategoryBinding;
    public final CategoryWithPlans withPlans;

    public PlanActionListener(MainTabsFragment mainTabsFragment, Plan plan, BindingViewHolder categoryViewHolder, ImageRecyclerBinding binding, CategoryWithPlans categoryWithPlans) {
        this.fragment = mainTabsFragment;
        this.item = plan;
        this.holder = categoryViewHolder;
        this.itemCategoryBinding = binding;
        this.withPlans = categoryWithPlans;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value passed here was fixed when the listener was created. A holder rebound to
        // another plan needs a new listener, or the old plan is used.
        app.util.AppUtils.runBlocking(new PlanMenuBlock(fragment, item, holder, itemCategoryBinding, withPlans));
    }
}
