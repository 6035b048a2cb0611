package app.di2;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt module passed fourth to the app component (its name is ours: the code names it nowhere).
 * The component builds the app executors and the notification manager itself and only keeps this
 * module instance.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DeviceModule {
}
