/*
 * Serves two roles, chosen by which callback runs. As a menu dismissal listener it clears the new
 * flag on a plan tab's view model. As an activity result callback it refreshes the fragment's
 * do-not-disturb state and ignores the result contents. Each role casts the owner differently, so
 * an instance only works for the role that matches its owner's type.
 */
package app.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.plan.tabs.PlanTabFragment;
import com.skydoves.powermenu.OnDismissedListener;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

public final class PlanSettingResultListener implements ActivityResultCallback<ActivityResult>, OnDismissedListener {
 public final Object owner;

 @Override
 public final void onDismissed() {
  // Throws ClassCastException unless this instance was built with a PlanTabFragment owner.
  PlanTabFragment tabFragment = (PlanTabFragment) owner;
  int i = PlanTabFragment.NO_POSITION;
  tabFragment.getViewModel().setNew(false);
 }

 public PlanSettingResultListener(Object owner) {
  this.owner = owner;
 }

 @Override
 public final void onActivityResult(ActivityResult obj) {
  // Throws ClassCastException unless this instance was built with a PlanSettingFragment owner.
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  ActivityResult result = (ActivityResult) obj;
  PlanSettingFragment.refreshDoNotDisturbState(settingFragment);
 }
}
