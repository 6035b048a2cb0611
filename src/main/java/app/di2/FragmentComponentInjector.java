/*
 * Fills the injected fields of each app fragment when its fragment component is asked to. Every
 * method reads from the app component's providers. Most set the same trio of analytics,
 * dataRepository and payEngine, the last always drawn from the planRepository provider. Some also
 * set an executors field from the alarm helper, or a notification manager from AppComponent's
 * static factory. View model factory requests go up to the activity component, so fragments share
 * their activity's list of view model names.
 */
package app.di2;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;
import co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragment;
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment;
import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;
import co.garnobex.aion.ui.fragment.main.MainFragment;
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;
import co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragment;
import co.garnobex.aion.ui.fragment.splash.SplashFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.webView.WebViewFragment;
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import app.plan.tabs.InstructionsFragment;
import app.plan.tabs.PlanTabFragment;
import app.timer.TimerDetailsFragment;
import app.ui.AlarmHelper;
import app.ui.core.AnalyticsActivity;
import app.ui.maintabs.MainTabsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentInjector
        extends BaseFragment {

    public final AppComponent singletonC;
    public final ActivityCImpl activityC;


    /**
     * Only the app and activity components are kept; a null one fails at the first injection that
     * reads from it.
     */
    public FragmentComponentInjector(
            AppComponent singletonC,
            ActivityCImpl activityC
            ) {
        this.singletonC = singletonC;
        this.activityC = activityC;
    }


    /**
     * Overloads are picked by the fragment's declared type, so each fragment class needs its own
     * method here for its fields to be filled.
     */
    @Override
    public final void injectRingtoneListFragment(RingtoneListFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
    }

    @Override
    public final void onSettingsReady(TTSSettingsFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    @Override
    public final void onSettingsAttached(AppSettingFragment appSettingFragment) {
        appSettingFragment.analytics = singletonC.analytics.get();
        appSettingFragment.dataRepository = singletonC.repository.get();
        appSettingFragment.payEngine = singletonC.planRepository.get();
    }

    /**
     * appExecutors is filled from the alarmHelper provider, matching the activity injector, so the
     * field must accept that provider's type.
     */
    @Override
    public final void onTimerReady(TimerFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AppComponent.createNotificationManager(singletonC);
        fragment.appExecutors = singletonC.alarmHelper.get();
    }

    @Override
    public final void onHostReady(TimerDetailsFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    @Override
    public final void onFragmentReady(MainFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    @Override
    public final void injectSplashFragment(SplashFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    /**
     * AnalyticsActivity receives only the analytics instance; no repository or payEngine field is
     * set for it.
     */
    @Override
    public final void injectDialogFragment(AnalyticsActivity fragment) {
        fragment.analytics = singletonC.analytics.get();

    }

    /**
     * Beyond the usual trio, InstructionsFragment also receives appExecutors from the alarmHelper
     * provider.
     */
    @Override
    public final void injectBaseFragment(InstructionsFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        fragment.appExecutors = singletonC.alarmHelper.get();
    }

    @Override
    public final void injectExerciseFragment(ExerciseFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
    }

    /**
     * notificationMng comes from a static call on AppComponent with the app component as argument
     * rather than from a provider, so that factory runs again on every injection.
     */
    @Override
    public final void applyPlanSettings(PlanSettingFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
        fragment.notificationMng = AppComponent.createNotificationManager(singletonC);

    }

    /**
     * IntervalSettingFragment also gets appExecutors from the alarmHelper provider.
     */
    @Override
    public final void inject(IntervalSettingFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        fragment.appExecutors = singletonC.alarmHelper.get();
    }

    @Override
    public final void inject(WorkoutFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
    }

    @Override
    public final void inject(ReminderFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    @Override
    public final void registerPlanFragment(PlanContainerFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    @Override
    public final void injectWebViewFragment(WebViewFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
    }

    /**
     * notificationManager is built the same way as in the plan settings injector, through the
     * static AppComponent factory on each call.
     */
    @Override
    public final void inject(WorkoutSettingsFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
        fragment.notificationManager = AppComponent.createNotificationManager(singletonC);
    }

    /**
     * PlanTabFragment also gets appExecutors from the alarmHelper provider.
     */
    @Override
    public final void injectSettingsBase(PlanTabFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        fragment.appExecutors = singletonC.alarmHelper.get();
    }

    @Override
    public final void inject(MainTabsFragment fragment) {
        fragment.analytics = singletonC.analytics.get();
        fragment.dataRepository = singletonC.repository.get();
        fragment.payEngine = singletonC.planRepository.get();
        AlarmHelper alarmHelper = singletonC.alarmHelper.get();
    }

    /**
     * FragmentEntityOptions needs only fileLoader, filled from the planRepository provider like
     * payEngine in the other methods.
     */
    @Override
    public final void inject(FragmentEntityOptions fragment) {
        fragment.fileLoader = singletonC.planRepository.get();
    }

    /**
     * Delegates to the activity component, so each call builds a fresh factory with the activity's
     * view model name list and a new ViewModelCImpl.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityC.getHiltInternalFactoryFactory();

    }

}
