/*
 * One observer class is used by three owners, and kind picks which. Kind 0 maps integer status
 * codes from the main activity to progress bar and message changes, and on code 2 it also
 * navigates to a fixed destination. Kind 1 runs a showcase in the plan container, with a 2000 ms
 * argument, when the value is true. Any other kind publishes the timer fragment's new index to the
 * timer service's alertRequest, refreshes the preview list and scrolls to that page.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerNavBinding;
import app.databinding.MainPagerBinding;
import app.plan.RefreshSettingsAction;
import app.ui.ViewUtils;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
    public StateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Integer num = (Integer) obj;
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Code 1 shows the progress bar, 3 hides it with one message, and 2 hides it with
                // another message and then navigates. A null value or any other code does nothing.
                if (num == null || num.intValue() != 1) {
                    if (num == null || num.intValue() != 3) {
                        if (num != null && num.intValue() == 2) {
                            View progressBar = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");
                            progressBar.setVisibility(8);
                            ViewUtils.showToast(mainActivity, mainActivity.getString(2131951661));
                            // navHostFragment is initialised late. Reaching this point before it
                            // is set throws UninitializedPropertyAccessException instead of
                            // navigating.
                            NavHostFragment navHostFragment = mainActivity.navHostFragment;
                            if (navHostFragment != null) {
                                navHostFragment.getNavController().navigate(2131296702, null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        View progressBar2 = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressbar");
                        progressBar2.setVisibility(8);
                        ViewUtils.showToast(mainActivity, mainActivity.getString(2131951734));
                        return;
                    }
                } else {
                    View progressBar3 = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressbar");
                    progressBar3.setVisibility(0);
                    return;
                }
            }
            case 1: {
                PlanContainerFragment planContainerFragment = (PlanContainerFragment) target;
                Boolean bool = (Boolean) obj;
                int i2 = PlanContainerFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(planContainerFragment, "this$0");
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // The returned job is kept in showcaseJob and replaces any earlier one.
                    planContainerFragment.showcaseJob = planContainerFragment.runShowcase(2000L, new RefreshSettingsAction(planContainerFragment));
                    return;
                }
                return;
            }

            default: {
                TimerFragment timerFragment = (TimerFragment) target;
                Integer num2 = (Integer) obj;
                int i3 = TimerFragment.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                TimerService.Companion companion = TimerService.Companion;
                // The index goes on the service's static alertRequest before the preview adapter
                // is refreshed.
                TimerService.alertRequest.setValue(num2);
                // A missing adapter skips the refresh, but the scroll still happens.
                RecyclerView.Adapter adapter = ((MainPagerBinding) timerFragment.getBinding()).rvPreview.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // A null index throws here, after it has already been written to alertRequest.
                Intrinsics.checkNotNullExpressionValue(num2, "it");
                timerFragment.scrollToPage(num2);
                return;
            }
        }
    }
}
