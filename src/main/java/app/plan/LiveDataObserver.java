/*
 * LiveData observer whose kind field picks one of two reactions on the fragment that owns it. Kind
 * 0 handles a Boolean on the plan container. Any other kind dismisses the instructions fragment's
 * popup menu, whatever value arrives.
 */
package app.plan;

import androidx.lifecycle.Observer;

import com.skydoves.powermenu.AbstractPowerMenu;

import app.databinding.TabbedPagerBaseBinding;
import app.db.PlanShareRunnable;
import app.plan.tabs.InstructionsFragment;
import app.ui.core.CoreFragment;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final CoreFragment owner;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0:
                {
                    PlanContainerFragment fragment = (PlanContainerFragment) this.owner;
                    Boolean result = (Boolean) object;
                    // Both the emitted value and the shouldRefresh argument must be true. Posting
                    // to the root view runs the runnable later on the main thread, after the
                    // current message completes.
                    if (result && fragment.getArgs().shouldRefresh) {
                        ((TabbedPagerBaseBinding) fragment.getBinding()).getRoot().post(new PlanShareRunnable(fragment, 2));
                    }
                    return;
                }
            default:
                {
                    InstructionsFragment fragment = (InstructionsFragment) this.owner;
                    AbstractPowerMenu menu = fragment.getPopupMenu();
                    // getPopupMenu may return null, and then the dismiss is skipped.
                    if (menu != null) {
                        menu.dismiss();
                    }
                    return;
                }
        }
    }

    public LiveDataObserver(CoreFragment coreFragment, int kind) {
        this.kind = kind;
        this.owner = coreFragment;
    }
}
