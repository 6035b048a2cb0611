/*
 * Observer shared by two fragments, picked by kind. Kind 0 marks a plan as selected on the main
 * tabs fragment when the observed list has more than one entry. Any other kind forwards non-null
 * InputDescriptionArgs into the plan container view model's inputDescription.
 */
package app.ui.maintabs;

import androidx.lifecycle.Observer;

import app.ui.core.CoreFragment;
import co.garnobex.aion.model.args.InputDescriptionArgs;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

import java.util.List;

public final class TypedObserver implements Observer {
    public final int kind;
    public final CoreFragment fragment;

    public TypedObserver(CoreFragment coreFragment, int i) {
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
                    // Example: a list of two entries selects, while an empty or one-entry list
                    // clears the selection.
                    mainTabsFragment.setPlanSelected(list.size() > 1);
                    return;
                }
            default:
                {
                    PlanContainerFragment planContainerFragment = (PlanContainerFragment) this.fragment;
                    InputDescriptionArgs args = (InputDescriptionArgs) obj;
                    // A null value is dropped, so it never replaces the current inputDescription.
                    if (args != null) {
                        planContainerFragment.getViewModel().inputDescription.setValue(args);
                    }
                    return;
                }
        }
    }
}
