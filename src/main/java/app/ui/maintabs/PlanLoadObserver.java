/*
 * On a true value, starts a RefreshPlansBlock for the tab view model on the IO dispatcher inside
 * the view model's scope, then tells the plan adapter that all data changed. False changes
 * nothing, and null throws when unboxed.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel;

public final class PlanLoadObserver implements Observer {
    public final MainTabsFragment fragment;

    public PlanLoadObserver(MainTabsFragment mainTabsFragment) {
        this.fragment = mainTabsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean loaded = (Boolean) obj;
        if (loaded) {
            MainTabFragmentViewModel model = fragment.getTabViewModel();
            app.util.AppUtils.startCoroutine(ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), 0, new RefreshPlansBlock(model), 2);
            // categoryPlanAdapter is used without a null check, so it must be set before this
            // observer fires.
            RecyclerView.Adapter adapter = fragment.categoryPlanAdapter;
            adapter.notifyDataSetChanged();
        }
    }
}
