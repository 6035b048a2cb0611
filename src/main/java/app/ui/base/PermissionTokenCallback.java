/*
 * Handles the result of a storage permission request made from a plan settings screen. When every
 * permission is granted it shows a confirmation toast and opens the default ringtone picker.
 * Otherwise it shows a denial toast and calls pickRingtone with null. The owner is cast to
 * PlanSettingFragment on each result, so any other owner type throws ClassCastException.
 */
package app.ui.base;

import android.os.Bundle;
import android.util.Log;

import app.ui.ViewUtils;

import co.garnobex.aion.R;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * The owner is the PlanSettingFragment that asked for the storage permissions.
 */
public final class PermissionTokenCallback implements RequestCallback {
 public final Object owner;

 @Override
 public final void onResult(boolean allGranted, List grantedList, List deniedList) {
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  int i = PlanSettingFragment.DEFAULT_CODE;
  if (allGranted) {
   ViewUtils.showFragmentToast(settingFragment, settingFragment.getString(R.string.storage_permission));
   settingFragment.openDefaultRingtonePicker();
  } else {
   ViewUtils.showFragmentToast(settingFragment, settingFragment.getString(R.string.storage_permission_denied));
   // With nothing granted, a null argument is passed in place of a picked ringtone.
   settingFragment.pickRingtone(null);
  }
 }

 public PermissionTokenCallback(Object owner) {
  this.owner = owner;
 }

 // Rethrows checked exceptions without declaring them
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
