package app.ui.maintabs;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.databaseEntity.CategoryWithPlans;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel;
import app.databinding.ImageRecyclerBinding;
import mainscreen.AddPlanBlock;

import java.util.ArrayList;
import java.util.List;

public final class PlanUpdateObserver implements Observer {
    public final MainTabsFragment fragment;

    public PlanUpdateObserver(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // result.l holds the code and result.m the plan. Any code other than -1 takes the local
        // insert path.
        jc.g_2 result = (jc.g_2) obj;
        // -1 marks a plan that still has to be added through the view model.
        if (((Number) result.l).intValue() == -1) {
            Plan plan = (Plan) result.m;
            MainFragmentViewModel model = fragment.getMainViewModel();
            AddPlanCompletion completion = new AddPlanCompletion(fragment);
            AddPlanProgress progress = new AddPlanProgress(fragment);
            f.w_2.p(new AddPlanBlock(model, plan, progress, completion, null));
        } else {
            // The local path needs currentPlanCategory and a non-empty plan list, because the
            // index is size - 1. Example: with 4 entries the plan goes to index 3, ahead of the
            // last one.
            CategoryWithPlans plans = fragment.currentPlanCategory;
            if (plans != null) {
                List planList = plans.getPlanList();
                if (planList != null) {
                    // Insert before the last entry of the category's plan list.
                    planList.add(fragment.currentPlanCategory.getPlanList().size() - 1, result.m);
                }
            }
            ArrayList planCategories = fragment.getMainViewModel().planCategories;
            // The category is written back at the index where it is found, so it must already be
            // in planCategories.
            int index = kc.p_2.Z(fragment.getMainViewModel().planCategories, fragment.currentPlanCategory);
            planCategories.set(index, fragment.currentPlanCategory);
            ImageRecyclerBinding binding = fragment.currentCategoryBinding;
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // This uses the size after the insert. Example: 4 entries become 5, so 4
                        // is passed.
                        adapter.i(fragment.currentPlanCategory.getPlanList().size() - 1);
                    }
                }
            }
            ImageRecyclerBinding postBinding = fragment.currentCategoryBinding;
            if (postBinding != null) {
                View view = postBinding.recyclerView;
                if (view != null) {
                    // Deferred with post so it runs on a later message of the view's thread, after
                    // this change is applied.
                    view.post(new androidx.appcompat.widget.g1_2(fragment, 1));
                }
            }
        }
    }
}
