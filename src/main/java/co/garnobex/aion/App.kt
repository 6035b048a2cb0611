/*
 * Sets up the application process. Hilt injects the worker factory that WorkManager uses through
 * the on-demand configuration. onCreate pins the locale to English, forces the light theme and
 * starts OneSignal push handling. getWorkManagerConfiguration reads workerFactory, so WorkManager
 * must not request its configuration before Hilt has injected it.
 */
package co.garnobex.aion

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import app.di2.BaseApplication
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class App : BaseApplication(), Configuration.Provider {

    /**
     * Because this is lateinit, a read before injection throws
     * UninitializedPropertyAccessException, and getWorkManagerConfiguration is the first reader.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    val applicationScope = CoroutineScope(Dispatchers.Default)

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

    override fun onCreate() {
        super.onCreate()
        // Force the English locale regardless of the device settings
        val locale = Locale("en")
        Locale.setDefault(locale)
        val configuration = baseContext.resources.configuration
        configuration.locale = locale
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The first level governs logcat output and the second governs on-screen alerts, which
        // stay off.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }
}
