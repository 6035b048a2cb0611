package service.timers;

import co.garnobex.aion.service.AlarmWorker;

/**
 * BaseAlarmWorker casts its service component to this type and injects the service once.
 */
public interface AlarmWorkerInjector {
    void injectAlarmWorker(AlarmWorker worker);
}
