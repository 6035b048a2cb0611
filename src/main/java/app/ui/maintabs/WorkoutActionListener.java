/*
 * Click listener that captures a fragment, a workout, its view holder, the row binding and the
 * workout's category. On each click it passes all five to a new WorkoutMenuBlock run through
 * AppUtils.runBlocking.
 */
package app.ui.maintabs;

import android.view.View;

import app.adapter.BindingViewHolder;
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.model.databaseEntity.Workout;
import app.databinding.ImageRecyclerBinding;

public final class WorkoutActionListener implements View.OnClickListener {
    public final MainTabsFragment fragment;
    public final Workout item;
    public final BindingViewHolder holder;
    public final ImageRecyclerBinding itemCategoryBinding;
    public final CategoryWithWorkouts withWorkouts;

    public WorkoutActionListener(MainTabsFragment mainTabsFragment, Workout workout, BindingViewHolder categoryViewHolder, ImageRecyclerBinding binding, CategoryWithWorkouts categoryWithWorkouts) {
        this.fragment = mainTabsFragment;
        this.item = workout;
        this.holder = categoryViewHolder;
        this.itemCategoryBinding = binding;
        this.withWorkouts = categoryWithWorkouts;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every value passed here was fixed when the listener was created. A holder rebound to
        // another workout needs a new listener, or the old workout is used.
        app.util.AppUtils.runBlocking(new WorkoutMenuBlock(fragment, item, holder, itemCategoryBinding, withWorkouts));
    }
}
