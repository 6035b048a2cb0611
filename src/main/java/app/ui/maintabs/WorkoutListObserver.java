/*
 * Observer shared by two fragments, chosen by kind. Kind 0 replaces the main view model's
 * planCategories with the observed list, sorts it when it has two or more entries, and redraws the
 * plan adapter. Any other kind takes InputDescriptionArgs for an instructions fragment. In edit
 * mode it rewrites the instruction at the fragment's edit index, otherwise it appends a
 * description-type instruction, and in both cases it hides the input.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.core.CoreFragment;
import co.garnobex.aion.model.args.InputDescriptionArgs;
import co.garnobex.aion.model.enums.InstructionType;
import app.plan.tabs.InstructionsFragment;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutListObserver implements Observer {
    public final int kind;
    public final CoreFragment fragment;

    public WorkoutListObserver(CoreFragment coreFragment, int i) {
        this.kind = i;
        this.fragment = coreFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MainTabsFragment mainTabsFragment = (MainTabsFragment) this.fragment;
                    List list = (List) obj;
                    // Clearing and refilling keeps the same list object, so every holder of
                    // planCategories sees the new contents.
                    mainTabsFragment.getMainViewModel().planCategories.clear();
                    ArrayList planCategories = mainTabsFragment.getMainViewModel().planCategories;
                    planCategories.addAll(list);
                    ArrayList sortedCategories = mainTabsFragment.getMainViewModel().planCategories;
                    // Lists with zero or one entry are already in order and skip the sort.
                    if (sortedCategories.size() > 1) {
                        java.util.Collections.sort(sortedCategories, new CategoryPositionComparator2());
                    }
                    RecyclerView.Adapter adapter = mainTabsFragment.categoryPlanAdapter;
                    // A full redraw is needed because both the contents and their order may have
                    // changed.
                    adapter.notifyDataSetChanged();
                    return;
                }
            default:
                {
                    InstructionsFragment instructionsFragment = (InstructionsFragment) this.fragment;
                    InputDescriptionArgs args = (InputDescriptionArgs) obj;
                    // args is used without a null check, so a null value throws here.
                    boolean editMode = args.isEditMode();
                    // A null input becomes this empty string in both branches. For example, a null
                    // input in edit mode rewrites the item with empty text.
                    String s = "";
                    if (editMode) {
                        String input = args.getInput();
                        instructionsFragment.updateInstructionText(input != null ? input : s, instructionsFragment.getEditIndex());
                        instructionsFragment.hideInput();
                    } else {
                        String input = args.getInput();
                        instructionsFragment.addInstruction(input != null ? input : s, InstructionType.TYPE_DESCRIPTION.getType());
                        instructionsFragment.hideInput();
                    }
                    return;
                }
        }
    }
}
