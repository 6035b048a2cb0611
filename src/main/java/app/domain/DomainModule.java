package app.domain;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module of the premium gate and its permission handlers. The app component
 * (app.di2.AppComponent) builds them itself (providers 7 to 12) and only keeps this module instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DomainModule {
}
