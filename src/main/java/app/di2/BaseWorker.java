/*
 * Combines the alarm worker and timer service injectors with the service component markers;
 * ServiceInjector extends it.
 */
package app.di2;

import service.timers.AlarmWorkerInjector;
import service.timers.TimerServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseWorker implements AlarmWorkerInjector, TimerServiceInjector,
        ServiceComponent, GeneratedComponent {}
