package app.database;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module of the database. The app component (app.di2.AppComponent) opens the Room database
 * itself (its provider 2) and only keeps this module instance, as a generated component does.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
}
