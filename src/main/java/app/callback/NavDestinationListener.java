package app.callback;

import co.garnobex.aion.R;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.activity.ShareViewModel;
import co.garnobex.aion.util.customView.RipplePulseLayout;

import app.databinding.DrawerNavBinding;
import app.ui.ViewUtils;
import app.util.AppUtils;
import dispatch.AppDispatchers;
import kotlin.jvm.internal.Intrinsics;
import navhost.NavigationHost;
import navigation.Destination;
import navigation.EventBus;

/**
 * Ignores the listener's arguments and reads the current destination from navHostFragment. Throws
 * UninitializedPropertyAccessException if that is not set.
 */
public final class NavDestinationListener implements EventBus.DestinationListener {
    public final MainActivity activity;

    @Override // navigation.EventBus.DestinationListener
    public final void onDestinationChanged(EventBus eventBus, Destination destination) {
        Integer destinationId;
        MainActivity mainActivity = this.activity;
        int defaultCode = MainActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(eventBus, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "<anonymous parameter 1>");
        NavigationHost navHost = mainActivity.navHostFragment;
        if (navHost != null) {
            Destination current = navHost.getEventBus().currentDestination();
            // Every destination except timerFragment and workoutListFragment starts
            // HandleDestinationCoroutine, including a null current destination.
            if (!((current == null || current.id != R.id.timerFragment) ? false : true)) {
                if (!((current == null || current.id != R.id.workoutListFragment) ? false : true)) {
                    AppUtils.startCoroutine(com.bumptech.glide.h_2.c(mainActivity), null, 0, new HandleDestinationCoroutine(mainActivity, null), 3);
                }
            }
            if (current != null) {
                destinationId = Integer.valueOf(current.id);
            } else {
                destinationId = null;
            }
            // Off timerDetailsFragment, the ripple is hidden at once. On it,
            // RippleVisibilityCoroutine decides.
            if (destinationId == null || destinationId.intValue() != R.id.mainFragment) {
                RipplePulseLayout ripplePulseLayout = ((DrawerNavBinding) mainActivity.getBinding()).ripWorkout;
                Intrinsics.checkNotNullExpressionValue(ripplePulseLayout, "binding.ripWorkout");
                ViewUtils.setVisibilityState(ripplePulseLayout, false, false);
            } else {
                AppUtils.startCoroutine(com.bumptech.glide.h_2.c(mainActivity), null, 0, new RippleVisibilityCoroutine(mainActivity, null), 3);
            }
            // Any destination other than timerDetailsFragment locks the drawer closed (mode 1) and
            // returns. Only timerDetailsFragment reaches the update check and the unlock (mode 0).
            if (!((current == null || current.id != R.id.mainFragment) ? false : true)) {
                ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.setDrawerLockMode(1);
                return;
            }
            // The update check runs on the background dispatcher only when both flags read false.
            // The second flag defaults to true, so while it is unset the check is skipped.
            if (!mainActivity.getShareViewModel().dataRepository.preferences().getBoolean(2131951675, false) && !mainActivity.getShareViewModel().dataRepository.preferences().getBoolean(2131951775, true)) {
                ShareViewModel shareViewModel = mainActivity.getShareViewModel();
                AppUtils.startCoroutine(androidx.lifecycle.g0_2.b(shareViewModel), AppDispatchers.background, 0, new CheckForUpdateCoroutine(shareViewModel, null), 2);
            }
            ((DrawerNavBinding) mainActivity.getBinding()).drawerLayout.setDrawerLockMode(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
        throw null;
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
