/*
 * Watches the settings scroll position and cross-fades the large header (txtSettings and
 * llPlanName) against the compact app bar title. The fragment's pendingDoNotDisturb field records
 * which state is showing, so each fade runs once per crossing rather than on every scroll event.
 */
package app.ui.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.SettingsBinding;
import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

/**
 * The owner is the PlanSettingFragment whose header swaps with the app bar title on scroll.
 */
public final class PlanSettingScrollListener implements NestedScrollView.OnScrollChangeListener {
 public final Object owner;

 @Override
 public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  int i = PlanSettingFragment.DEFAULT_CODE;
  // Receives the header's on-screen x at index 0 and y at index 1, so only index 1 is compared
  // below.
  int[] location = new int[2];
  ((SettingsBinding) settingFragment.getBinding()).txtSettings.getLocationOnScreen(location);
  // Swap the header title for the app bar title once the header scrolls under the app bar
  if (location[1] < ((SettingsBinding) settingFragment.getBinding()).appBar.getHeight()) {
   // Already collapsed: returning here keeps later scroll events in this region from starting the
   // fades again.
   if (settingFragment.pendingDoNotDisturb) {
    return;
   }
   TextView textView = ((SettingsBinding) settingFragment.getBinding()).txtSettingsAppbar;
   // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the header's layout space, so
   // txtSettings still has a screen position to test on later scrolls. For example, with an app
   // bar 168 px tall and the header at y 150, the header collapses.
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
