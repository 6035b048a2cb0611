/*
 * Reacts to a pair of an int code and a plan. Code -1 hands the plan to a SharePlanCoroutine with
 * the main view model, a RefreshUiAction and a PathUiCallback. Any other code inserts the plan
 * into the fragment's current category and writes that category back into planCategories. It then
 * notifies the row adapter of the insert and posts a scroll to the new item.
 */
package app.ui.maintabs;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.databaseEntity.CategoryWithPlans;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel;
import app.databinding.ImageRecyclerBinding;
import app.ui.main.SharePlanCoroutine;

import java.util.ArrayList;
import java.util.List;

public final class PlanUpdateObserver implements Observer {
    public final MainTabsFragment fragment;

    public PlanUpdateObserver(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        kotlin.Pair result = (kotlin.Pair) obj;
        // -1 marks a plan that still has to be added through the view model.
        if (((Number) result.getFirst()).intValue() == -1) {
            Plan plan = (Plan) result.getSecond();
            MainFragmentViewModel model = fragment.getMainViewModel();
            RefreshUiAction completion = new RefreshUiAction(fragment);
            PathUiCallback progress = new PathUiCallback(fragment);
            app.util.AppUtils.runBlocking(new SharePlanCoroutine(plan, model, completion, progress));
        } else {
            // A null category or null plan list skips the insert, but the write-back and notify
            // below still run.
            CategoryWithPlans plans = fragment.currentPlanCategory;
            if (plans != null) {
                List planList = plans.getPlanList();
                if (planList != null) {
                    // Insert before the last entry of the category's plan list.
                    planList.add(fragment.currentPlanCategory.getPlanList().size() - 1, result.getSecond());
                }
            }
            // set uses the index that indexOf returns, so currentPlanCategory must already be in
            // planCategories.
            ArrayList planCategories = fragment.getMainViewModel().planCategories;
            int index = fragment.getMainViewModel().planCategories.indexOf(fragment.currentPlanCategory);
            planCategories.set(index, fragment.currentPlanCategory);
            // The null checks along the binding chain make the notify a no-op when the row view is
            // gone.
            ImageRecyclerBinding binding = fragment.itemBinding;
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // This uses the size after the insert. Example: 4 entries become 5, so 3
                        // is passed.
                        adapter.notifyItemInserted(fragment.currentPlanCategory.getPlanList().size() - 2);
                    }
                }
            }
            ImageRecyclerBinding postBinding = fragment.itemBinding;
            if (postBinding != null) {
                View view = postBinding.recyclerView;
                if (view != null) {
                    // Posting runs the scroll in a later message on the view's thread. The target
                    // index equals the inserted one, for example 3 when the list now holds 5.
                    view.post(() -> ((RecyclerView) view).smoothScrollToPosition(fragment.currentPlanCategory.getPlanList().size() - 2));
                }
            }
        }
    }
}
