package service.timers;

import co.garnobex.aion.service.TimerService;

/**
 * BaseTimerService casts its service component to this type and injects the service once.
 */
public interface TimerServiceInjector {
    void injectTimerService(TimerService service);
}
