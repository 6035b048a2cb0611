/*
 * Builds the application's dependency component from a supplier and injects this application as
 * App exactly once, before the platform's own onCreate work runs. The component manager owns the
 * supplier, which assembles AppComponent from six newly made modules; generatedComponent hands out
 * whatever the manager returns. onCreate casts that component to AppInjector to perform the
 * injection, and the injected flag keeps a repeated onCreate from injecting a second time.
 */
package app.di2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import co.garnobex.aion.App;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import app.database.DatabaseModule;
import app.domain.DomainModule;
import app.storage.PreferenceProvider;

/**
 * Base application that lazily builds the {@link AppComponent} and injects {@link App} once
 * when it is created.
 */
public abstract class BaseApplication extends androidx.multidex.MultiDexApplication implements GeneratedComponentManager<Object> {
  /**
   * Set to true before injectApp runs, so a second pass through onCreate skips injection even if
   * the first call is still on the stack.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          // The supplier runs as an inner class, so BaseApplication.this is needed to pass the
          // application itself as the context module's context.
          ApplicationContextModule contextProvider = new ApplicationContextModule(BaseApplication.this);
          AnalyticsModule gsonInternalModule = new AnalyticsModule();
          DatabaseModule databaseModule = new DatabaseModule();
          DeviceModule commonModule = new DeviceModule();
          DomainModule domainModule = new DomainModule();
          PreferenceProvider preferenceProvider = new PreferenceProvider();
          // The arguments follow the AppComponent constructor's parameter order, not the order the
          // modules were created in, so reordering them here can mismatch parameters of the same
          // type.
          return new AppComponent(gsonInternalModule, contextProvider, databaseModule, commonModule, domainModule, preferenceProvider);
        }
      });

  @Override
  public final Object generatedComponent() {
    // All callers, including the cast in onCreate, get their component through the manager rather
    // than calling the supplier directly.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((App) this);
    }
    // Injection runs before super.onCreate, so injected fields are already set when the
    // superclass's startup code runs.
    super.onCreate();
  }
}
