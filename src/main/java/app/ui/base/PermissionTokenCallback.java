package app.ui.base;

import android.os.Bundle;
import android.util.Log;

import app.ui.ViewUtils;

import auth.AuthSource;

import co.garnobex.aion.R;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import credentials.Account;
import credentials.TokenProvider;

import inject.LazyValue;
import inject.ValueSource;

import messaging.RpcClient;

import permission.PermissionResultCallback;

import tasks.PendingTask;
import tasks.ResultContinuation;

import util.ValueListener;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * The owner is a PlanSettingFragment for onPermissionResult, an RpcClient for apply and a
 * TokenProvider for onReady.
 */
public final class PermissionTokenCallback implements PermissionResultCallback, LazyValue.ReadyHandler, ResultContinuation {
 public final Object owner;

 @Override
 public final void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
  PlanSettingFragment settingFragment = (PlanSettingFragment) owner;
  int i = PlanSettingFragment.DEFAULT_CODE;
  if (allGranted) {
   ViewUtils.showFragmentToast(settingFragment, settingFragment.v(R.string.storage_permission));
   settingFragment.openDefaultRingtonePicker();
  } else {
   ViewUtils.showFragmentToast(settingFragment, settingFragment.v(R.string.storage_permission_denied));
   // On denial the picker is not opened, and pickRingtone receives null.
   settingFragment.pickRingtone(null);
  }
 }

 @Override
 public final Object apply(PendingTask task) {
  try {
   RpcClient rpcClient = (RpcClient) owner;
   Objects.requireNonNull(rpcClient);
   Bundle bundle = (Bundle) task.getResult(IOException.class);
   // Keys are checked in order: registration_id, unregistered, error. The first non-null one wins,
   // so a token is returned even if an error is present.
   if (bundle != null) {
    String string = bundle.getString("registration_id");
    if (string != null) {
     return string;
    }
    String string2 = bundle.getString("unregistered");
    if (string2 != null) {
     return string2;
    }
    String string3 = bundle.getString("error");
    // RST becomes INSTANCE_ID_RESET so callers can tell a reset apart from other errors.
    if ("RST".equals(string3)) {
     throw new IOException("INSTANCE_ID_RESET");
    } else if (string3 != null) {
     throw new IOException(string3);
    } else {
     Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
     throw new IOException("SERVICE_NOT_AVAILABLE");
    }
   }
   // A null bundle ends as SERVICE_NOT_AVAILABLE, the same as a bundle with none of the keys.
   throw new IOException("SERVICE_NOT_AVAILABLE");
  } catch (Throwable thrown) {
   // Checked IOExceptions leave unwrapped, even though apply declares none.
   throw sneakyThrow(thrown);
  }
 }

 @Override
 public final void onReady(ValueSource source) {
  TokenProvider provider = (TokenProvider) owner;
  synchronized (provider) {
   provider.authSource = (AuthSource) source.get();
   // The nested lock on the same provider is reentrant. authSource is set and the counter bumped
   // before the listener sees the account.
   synchronized (provider) {
    provider.tokenCounter++;
    ValueListener<Account> listener = provider.changeListener;
    if (listener != null) {
     listener.onValue(provider.getCurrentAccount());
    }
   }
   provider.authSource.start();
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
