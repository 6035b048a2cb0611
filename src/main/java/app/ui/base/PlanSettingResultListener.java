package app.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.plan.tabs.PlanTabFragment;
import callback.ActionCallback;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

/**
 * One instance serves either callback. The owner must be a PlanTabFragment for onAction and a
 * PlanSettingFragment for onActivityResult, or the cast throws.
 */
public final class PlanSettingResultListener implements ActivityResultCallback, ActionCallback {
 public final Object owner;

 @Override
 public final void onAction() {
  PlanTabFragment tabFragment = (PlanTabFragment) owner;
  int i = PlanTabFragment.NO_POSITION;
  tabFragment.getViewModel().isDialogShown = false;
 }

 public PlanSettingResultListener(Object owner) {
  this.owner = owner;
 }

 @Override
 public final void onActivityResult(Object obj) {
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  ActivityResult result = (ActivityResult) obj;
  PlanSettingFragment.onActivityResultReceived(settingFragment);
 }
}
