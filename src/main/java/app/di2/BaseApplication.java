package app.di2;

import android.app.Application;

import androidx.fragment.app.x0_2;

import co.garnobex.aion.App;

import com.google.gson.internal.x_2;

import appcontext.ContextProvider;
import component.ComponentHolder;
import database.DatabaseModule;
import domain.DomainModule;
import preferences.PreferenceProvider;

/**
 * Base application that lazily builds the {@link AppComponent} and injects {@link App} once
 * when it is created.
 */
public abstract class BaseApplication extends Application implements ComponentHolder {
  /**
   * Guards injection so that a repeated onCreate does not inject App a second time.
   */
  public boolean injected = false;
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public final Object a() {
          ContextProvider contextProvider = new ContextProvider(BaseApplication.this);
          x_2 gsonInternalModule = new x_2();
          DatabaseModule databaseModule = new DatabaseModule();
          x0_2 commonModule = new x0_2();
          DomainModule domainModule = new DomainModule();
          PreferenceProvider preferenceProvider = new PreferenceProvider();
          // Argument order must follow the AppComponent constructor.
          return new AppComponent(gsonInternalModule, contextProvider, databaseModule, commonModule, domainModule, preferenceProvider);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.h();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set by then. The cast
    // requires the runtime class to be App.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApp((App) this);
    }
    super.onCreate();
  }
}
