package app.core;

import co.garnobex.aion.receiver.AlarmReceiver;

/**
 * BaseAlarmReceiver casts the app component to this type and injects the receiver once.
 */
public interface AppEntryPoint {
    void injectAlarmReceiver(AlarmReceiver receiver);
}
