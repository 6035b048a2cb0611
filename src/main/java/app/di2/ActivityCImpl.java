/*
 * Serves as the activity-level dependency container. Its inject methods copy instances from the
 * app component's providers into fields of the pay, main and reminder activities. It also hands
 * out fragment builders that carry the app, retained and activity components down one level.
 * Finally, it builds the view model factory factory from a fixed list of view model class names
 * plus a ViewModelCImpl builder. It keeps no per-activity objects of its own: every dependency
 * comes from singletonC, so the app component must be fully built before any method here runs.
 */
package app.di2;

import android.app.Application;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.activity.ReminderActivity;
import co.garnobex.aion.ui.pay.PayActivity;

import java.util.Objects;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ActivityCImpl
        extends BaseActivity {
    /**
     * Lets fragment builders receive this activity component as their parent.
     */
    public final ActivityCImpl selfCImpl = this;
    public final AppComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;


    public ActivityCImpl(
            AppComponent singletonC,
            ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }


    /**
     * Each field is filled from the matching app-level provider; appExecutors takes the
     * alarmHelper provider's value, so that field's type must accept whatever that provider
     * returns.
     */
    @Override
    public final void injectPayActivity(PayActivity payActivity) {
        payActivity.billPrefManager = singletonC.biPrefs.get();
        payActivity.analytics = singletonC.analytics.get();
        payActivity.appExecutors = singletonC.alarmHelper.get();
        payActivity.dataRepository = singletonC.repository.get();
    }


    @Override
    public final void inject(MainActivity activity) {
        activity.dataRepository = singletonC.repository.get();

    }

    @Override
    public final void handleReminder(ReminderActivity activity) {
        activity.mAnalytics = singletonC.analytics.get();
        // viewModel is filled from the repository provider, the same source used for
        // dataRepository elsewhere.
        activity.viewModel = singletonC.repository.get();
    }


    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call, so each fragment gets its own; all three components
        // are passed so fragment injectors can reach app-level providers and this activity's view
        // model setup.
        return new FragmentCImpl(singletonC, activityRetainedC, selfCImpl);

    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The Application is looked up from the app component's context source on every call.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.getContextSource()));
        // Throws NullPointerException with this message if no Application could be resolved.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Each string is a fully qualified view model class name, and Hilt's default factories
        // match view models by such names, so moving or renaming one of these classes means
        // changing its string here. A new ViewModelCImpl, tied to the same retained component, is
        // built per call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelFactory.keys(new String[]{
                        "co.garnobex.aion.ui.fragment.appSettings.AppSettingsFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.entityOption.EntityOptionsFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.exercise.ExerciseFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.intro.IntroFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.main.MainFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.main.tab.MainTabFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.plan.settings.PlanSettingViewModel",
                        "co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel",
                        "co.garnobex.aion.ui.fragment.reminder.ReminderFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragmentViewModel",
                        "co.garnobex.aion.ui.activity.ShareViewModel",
                        "co.garnobex.aion.ui.fragment.splash.SplashFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.appSettings.ttsSettings.TTSSettingsFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.timer.TimerDetailsFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel",
                        "co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingFragmentViewModel"}),
                new ViewModelCImpl(singletonC, activityRetainedC));
    }


}
