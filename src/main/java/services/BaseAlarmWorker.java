/*
 * Fills the alarm worker service's fields before it starts. onCreate injects first, which makes
 * the service component on first use through a lazily created ServiceComponentManager. That
 * component is cast to AlarmWorkerInjector to inject the service.
 */
package services;

import androidx.lifecycle.LifecycleService;

import co.garnobex.aion.service.AlarmWorker;
import service.timers.AlarmWorkerInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of {@link AlarmWorker}: injects the service from its service component in onCreate,
 * before the service's own onCreate body runs.
 */
public abstract class BaseAlarmWorker extends LifecycleService implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs ahead of super.onCreate, so the fields are set before the lifecycle
        // reaches created.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked creation. The volatile read lets later calls skip the lock, and the
        // second check inside it stops two threads from each making a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the call, so any later inject does nothing.
            injected = true;
            ((AlarmWorkerInjector) generatedComponent()).injectAlarmWorker((AlarmWorker) this);
        }
    }
}
