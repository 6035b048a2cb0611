package app.di2;

import service.timers.AlarmWorkerInjector;
import service.timers.TimerServiceInjector;

/**
 * Joins the worker and timer service injector interfaces for ServiceInjector.
 */
public abstract class BaseWorker implements AlarmWorkerInjector, TimerServiceInjector,
        rb.a_2 {}
