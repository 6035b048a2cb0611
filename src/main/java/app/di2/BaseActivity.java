/*
 * Bundles the injector interfaces and Hilt entry points an activity component must satisfy, so a
 * concrete class such as ActivityCImpl only supplies method bodies.
 */
package app.di2;

import app.callback.ActivityInjectorTarget;
import app.callback.ReminderHandler;
import app.pay.PayActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements ActivityInjectorTarget, ReminderHandler, PayActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
}
