package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppEntryPoint;

import co.garnobex.aion.receiver.AlarmReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of {@link AlarmReceiver}: injects the receiver from the app component on its first
 * broadcast, before the receiver's own onReceive body runs.
 */
public abstract class BaseAlarmReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public final void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AppEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver((AlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
