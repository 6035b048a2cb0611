package app.ui.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.SettingsBinding;
import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import control.ControllerOptions;
import control.StateController;

/**
 * The owner type depends on the entry point: a StateController for onStateChanged, a
 * PlanSettingFragment for f. A mismatch fails the cast.
 */
public final class PlanSettingScrollListener implements NestedScrollView.c_2 {
 public final Object owner;

 public final void onStateChanged() {
  StateController controller = (StateController) owner;
  StateController.PendingState lastItemInfo = controller.pendingState;
  ControllerOptions otherSetInfo = controller.options;
  // With a target, refresh runs at once unless waitUntilReady is set and the controller is not
  // ready yet. Without a target, a pending value is restored only if one was set.
  if (otherSetInfo.target != null) {
   if (!otherSetInfo.waitUntilReady || controller.isReady()) {
    controller.refresh();
   }
  } else if (lastItemInfo.isSet) {
   controller.restore(lastItemInfo.value);
  }
 }

 @Override
 public final void f(NestedScrollView nestedScrollView) {
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  int i = PlanSettingFragment.DEFAULT_CODE;
  // location[1] is the header's on-screen y. It drops below the app bar height once the header
  // scrolls under the bar.
  int[] location = new int[2];
  ((SettingsBinding) settingFragment.getBinding()).txtSettings.getLocationOnScreen(location);
  // Swap the header title for the app bar title once the header scrolls under the app bar
  if (location[1] < ((SettingsBinding) settingFragment.getBinding()).appBar.getHeight()) {
   // The flag means the swap already happened, so repeated scroll events do not restart the fades.
   if (settingFragment.pendingDoNotDisturb) {
    return;
   }
   TextView textView = ((SettingsBinding) settingFragment.getBinding()).txtSettingsAppbar;
   ViewUtils.setVisibilityWithFade(textView, 0, 1000L);
   LinearLayout linearLayout = ((SettingsBinding) settingFragment.getBinding()).llPlanName;
   ViewUtils.setVisibilityWithFade(linearLayout, 4, 1000L);
   TextView textView2 = ((SettingsBinding) settingFragment.getBinding()).txtSettings;
   ViewUtils.setVisibilityWithFade(textView2, 4, 1000L);
   settingFragment.pendingDoNotDisturb = true;
  } else if (settingFragment.pendingDoNotDisturb) {
   TextView textView3 = ((SettingsBinding) settingFragment.getBinding()).txtSettingsAppbar;
   ViewUtils.setVisibilityWithFade(textView3, 4, 1000L);
   LinearLayout linearLayout2 = ((SettingsBinding) settingFragment.getBinding()).llPlanName;
   ViewUtils.setVisibilityWithFade(linearLayout2, 0, 1000L);
   TextView textView4 = ((SettingsBinding) settingFragment.getBinding()).txtSettings;
   ViewUtils.setVisibilityWithFade(textView4, 0, 1000L);
   settingFragment.pendingDoNotDisturb = false;
  }
 }

 public PlanSettingScrollListener(Object owner) {
  this.owner = owner;
 }
}
