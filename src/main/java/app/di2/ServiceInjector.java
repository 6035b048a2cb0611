/*
 * Fills service-side fields from the app component. The timer service gets a notification manager
 * from AppComponent's static factory plus the repository and analytics instances. The alarm worker
 * gets only the repository.
 */
package app.di2;

import co.garnobex.aion.service.AlarmWorker;
import co.garnobex.aion.service.TimerService;

public final class ServiceInjector extends BaseWorker {
    public final AppComponent singletonC;

    public ServiceInjector(
            AppComponent singletonC) {
        this.singletonC = singletonC;
    }


    @Override
    public final void injectTimerService(TimerService service) {
        service.notificationManager = AppComponent.createNotificationManager(this.singletonC);
        service.dataRepository = singletonC.repository.get();
        service.mAnalytics = singletonC.analytics.get();
    }

    @Override
    public final void injectAlarmWorker(AlarmWorker worker) {
        worker.dataRepository = singletonC.repository.get();
    }


}
