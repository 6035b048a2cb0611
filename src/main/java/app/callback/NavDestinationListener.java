/*
 * Keeps the main activity's screen controls in step with navigation. On each destination change it
 * reads the current destination from the activity's nav host, not from the destination argument.
 * It then adjusts the drawer lock, the workout ripple and an update check. On the main fragment it
 * checks ripple visibility, unlocks the drawer and may start an update check. Every other
 * destination hides the ripple and locks the drawer closed.
 */
package app.callback;

import co.garnobex.aion.R;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.util.customView.RipplePulseLayout;

import app.databinding.DrawerNavBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import android.os.Bundle;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    @Override // navigation.EventBus.DestinationListener
    public final void onDestinationChanged(NavController eventBus, NavDestination destination, Bundle arguments) {
        // Boxed so that a missing current destination can be held as null.
        Integer destinationId;
        MainActivity mainActivity = this.activity;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(eventBus, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        NavHostFragment navHost = mainActivity.navHostFragment;
        if (navHost != null) {
            // The current destination is looked up again from the controller; the destination
            // parameter is only null-checked.
            NavDestination current = navHost.getNavController().getCurrentDestination();
            // The double negation means: skip handleDestinationChange when current is the timer or
            // the workout list fragment. A null current still calls it.
            if (!((current == null || current.getId() != R.id.timerFragment) ? false : true)) {
                if (!((current == null || current.getId() != R.id.workoutListFragment) ? false : true)) {
                    mainActivity.handleDestinationChange();
                }
            }
            if (current != null) {
                destinationId = Integer.valueOf(current.getId());
            } else {
                destinationId = null;
            }
            // A null destination id counts as not the main fragment, so the ripple is hidden.
            if (destinationId == null || destinationId.intValue() != R.id.mainFragment) {
                RipplePulseLayout ripplePulseLayout = ((DrawerNavBinding) mainActivity.getBinding()).ripWorkout;
                Intrinsics.checkNotNullExpressionValue(ripplePulseLayout, "binding.ripWorkout");
                ViewUtils.setVisibilityState(ripplePulseLayout, false, false);
            } else {
                mainActivity.checkRippleVisibility();
            }
            // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED. On the main fragment, mode 0,
            // LOCK_MODE_UNLOCKED, is set instead, after the update check.
            if (!((current == null || current.getId() != R.id.mainFragment) ? false : true)) {
                ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.setDrawerLockMode(1);
                return;
            }
            // The update check starts only when both preferences read false. The second defaults
            // to true, so while it is unset no check starts.
            if (!mainActivity.getShareViewModel().dataRepository.getPrefManager().getBooleanRes(2131951675, false) && !mainActivity.getShareViewModel().dataRepository.getPrefManager().getBooleanRes(2131951775, true)) {
                ShareViewModel shareViewModel = mainActivity.getShareViewModel();
                shareViewModel.startUpdateCheck();
            }
            ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.setDrawerLockMode(0);
            return;
        }
        // Reached only when navHostFragment was never assigned; the throw ends the callback.
        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
        throw null;
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
