/*
 * Gathers the fragment injector and callback interfaces together with Hilt's fragment entry point
 * and component markers into one abstract type. FragmentComponentInjector extends it, so it must
 * implement any abstract methods these interfaces bring. Adding an injector interface here
 * therefore requires a matching method in that class. The class body is empty, so the interface
 * list is its whole contract.
 */
package app.di2;

import app.exercise.ExerciseFragmentInjector;
import app.intervalsetting.callbacks.IntervalSettingInjector;
import app.nav.EntityOptionsInjector;
import app.plan.PlanFragmentHost;
import app.plan.tabs.PlanTabsCallback;
import app.plan.tabs.PlanTabsInjector;
import app.reminder.ReminderInjector;
import app.ringtone.RingtoneListInjector;
import app.settings.backup.AppSettingCallback;
import app.splash.SplashInjector;
import app.timer.HostCallback;
import app.timer.TimerFragmentCallback;
import app.ui.base.PlanSettingConsumer;
import app.ui.core.AnalyticsActivityInjector;
import app.ui.listeners.SettingsCallback;
import app.ui.main.FragmentCallback;
import app.ui.maintabs.FragmentInjector;
import app.webview.WebViewInjector;
import app.workout.settings.WorkoutSettingsInjector;
import app.workout.ui.WorkoutFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragment implements AnalyticsActivityInjector, AppSettingCallback, SettingsCallback, EntityOptionsInjector, ExerciseFragmentInjector, IntervalSettingInjector, FragmentCallback, FragmentInjector, PlanFragmentHost, PlanSettingConsumer, PlanTabsInjector, PlanTabsCallback, ReminderInjector, RingtoneListInjector, SplashInjector, HostCallback, TimerFragmentCallback, WebViewInjector, WorkoutFragmentInjector, WorkoutSettingsInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

}
