package app.ui.base;

import auth.AuthSource;
import credentials.Account;
import credentials.TokenProvider;
import inject.LazyValue;
import inject.ValueSource;
import messaging.RpcClient;
import tasks.PendingTask;
import tasks.ResultContinuation;
import util.ValueListener;

/**
 * Library code that R8 had merged into PermissionTokenCallback: Firebase Messaging's
 * registration-response continuation (apply, on an RpcClient) and an auth token provider's ready
 * handler (onReady, on a TokenProvider). Neither library is served here, so this stays out of the
 * build, kept as the first commit wrote it. owner and sneakyThrow are PermissionTokenCallback's.
 */
public final class PermissionTokenCallbackLibraryParts implements LazyValue.ReadyHandler, ResultContinuation {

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
}
