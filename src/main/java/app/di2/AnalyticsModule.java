package app.di2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module passed first to the app component (its name is ours: the code names it nowhere).
 * The component builds FirebaseAnalytics itself (provider 5) and only keeps this module instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AnalyticsModule {
}
