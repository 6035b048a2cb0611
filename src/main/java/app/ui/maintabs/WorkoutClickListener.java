/*
 * Opens a workout when its row is clicked. If the category is a preset one and the pay preference
 * holds no object, the locked dialog appears instead. The category's define type decides which
 * case applies; when it is null the click does nothing.
 */
package app.ui.maintabs;

import android.view.View;

import app.adapter.BindingViewHolder;
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.model.databaseEntity.Workout;
import co.garnobex.aion.model.enums.ItemType;
import app.databinding.ImageRecyclerBinding;

public final class WorkoutClickListener implements View.OnClickListener {
    public final CategoryWithWorkouts withWorkouts;
    public final MainTabsFragment fragment;
    public final BindingViewHolder holder;
    public final ImageRecyclerBinding itemCategoryBinding;
    public final Workout item;

    public WorkoutClickListener(CategoryWithWorkouts categoryWithWorkouts, MainTabsFragment mainTabsFragment, BindingViewHolder categoryViewHolder, ImageRecyclerBinding binding, Workout workout) {
        this.withWorkouts = categoryWithWorkouts;
        this.fragment = mainTabsFragment;
        this.holder = categoryViewHolder;
        this.itemCategoryBinding = binding;
        this.item = workout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null define type leaves onClick without opening anything or showing a dialog.
        Number defineType = withWorkouts.getCategory().getDefineType();
        if (defineType != null) {
            int intValue = defineType.intValue();
            // The action is built before the check but invoked only on the allowed branch.
            kotlin.jvm.functions.Function0<kotlin.Unit> openAction = new SelectWorkoutAction(fragment, holder, itemCategoryBinding, item, withWorkouts);
            // Preset categories only open when unlocked; all others open directly.
            if (ItemType.Companion.find(Integer.valueOf(intValue)) == ItemType.PRESET ? fragment.getPayEngine().getPref().hasObject() : true) {
                // Example: a type that find maps to anything other than PRESET opens even when
                // hasObject is false. A PRESET type opens only when hasObject is true.
                openAction.invoke();
            } else {
                fragment.showLockedDialog();
            }
        }
    }
}
