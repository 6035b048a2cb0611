package app.storage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module of the preference stores. The app component (app.di2.AppComponent) builds them
 * itself (providers 1, 3 and 4) and only keeps this module instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class PreferenceProvider {
}
