/*
 * Builds and hands out the app's long-lived objects. Each Provider field wraps a SwitchProvider
 * whose numeric id picks, in get(), how one object is built. DoubleCheck runs that build once, on
 * the first get(), and returns the same instance afterwards. Entries that need other objects (ids
 * 0 and 7) call get() on sibling fields, so their dependencies are created on demand, in whatever
 * order they are first asked for. The inject methods copy these single instances into objects the
 * framework creates, and the builder methods hand out child builders bound to this component.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import app.action.ActionPermissionGuard
import app.dao.PageDao
import app.dao.PlanDao
import app.dao.ReminderDao
import app.dao.SettingDao
import app.dao.TagDao
import app.database.DatabaseModule
import app.di3.AppComponentImpl
import app.domain.DomainModule
import app.prefs.BiPrefs
import app.prefs.ShowCasePrefs
import app.prefs.TypedPrefs
import app.storage.PreferenceProvider
import app.ui.AlarmHelper
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder as ServiceCBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import co.garnobex.aion.App
import co.garnobex.aion.di.database.DatabaseManager
import co.garnobex.aion.receiver.AlarmReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.room.Room

class AppComponent(
    val analyticsSource: AnalyticsModule,
    val contextSource: ApplicationContextModule,
    val databaseSource: DatabaseModule,
    val fragmentManager: DeviceModule,
    val domainSource: DomainModule,

    val preferenceSource: PreferenceProvider
): BaseFragmentActivity() {
    val self = this
    /**
     * Creating a provider here builds nothing. Ids 1, 3 and 4 each open their own private
     * preferences file, and only when get() is first called.
     */
    @JvmField var appPrefs: Provider<TypedPrefs> = DoubleCheck.provider(SwitchProvider<TypedPrefs>(this, 1))
    @JvmField var database: Provider<DatabaseManager> = DoubleCheck.provider(SwitchProvider<DatabaseManager>(this, 2))
    @JvmField var showCasePrefs: Provider<ShowCasePrefs> = DoubleCheck.provider(SwitchProvider<ShowCasePrefs>(this, 3))
    @JvmField var biPrefs: Provider<BiPrefs> = DoubleCheck.provider(SwitchProvider<BiPrefs>(this, 4))
    /**
     * Id 0 can be declared after the fields it depends on or before them. SwitchProvider reads
     * component.appPrefs and the others only inside get(), which runs after construction has
     * finished.
     */
    @JvmField var repository: Provider<AppComponentImpl> = DoubleCheck.provider(SwitchProvider<AppComponentImpl>(this, 0))
    @JvmField var analytics: Provider<FirebaseAnalytics> = DoubleCheck.provider(SwitchProvider<FirebaseAnalytics>(this, 5))
    @JvmField var alarmHelper: Provider<AlarmHelper> = DoubleCheck.provider(SwitchProvider<AlarmHelper>(this, 6))

    /**
     * The five DAO providers (ids 8 to 12) feed the id 7 entry. Each DAO is built with no
     * arguments.
     */
    @JvmField var planDao: Provider<PlanDao> = DoubleCheck.provider(SwitchProvider<PlanDao>(this, 8))
    @JvmField var reminderDao: Provider<ReminderDao> = DoubleCheck.provider(SwitchProvider<ReminderDao>(this, 9))
    @JvmField var settingDao: Provider<SettingDao> = DoubleCheck.provider(SwitchProvider<SettingDao>(this, 10))
    @JvmField var pageDao: Provider<PageDao> = DoubleCheck.provider(SwitchProvider<PageDao>(this, 11))
    @JvmField var tagDao: Provider<TagDao> = DoubleCheck.provider(SwitchProvider<TagDao>(this, 12))
    /**
     * Id 7 is out of numeric order on purpose. An id only has to match a branch in
     * SwitchProvider.get; it does not have to follow declaration order.
     */
    @JvmField var planRepository: Provider<ActionPermissionGuard> = DoubleCheck.provider(SwitchProvider<ActionPermissionGuard>(this, 7))

    /**
     * The same providers under the names ViewModelFactory reads.
     */
    @JvmField val repositoryProvider: Provider<AppComponentImpl> = repository
    /**
     * These aliases copy the provider reference while the object is being initialized. They must
     * come after the fields they read, or they would hold null. They share the same cached
     * instance, and reassigning the var fields later would not change them.
     */
    @JvmField val planRepositoryProvider: Provider<ActionPermissionGuard> = planRepository
    @JvmField val bIPrefsProvider: Provider<BiPrefs> = biPrefs


    companion object {
        /**
         * Looks up the system notification service from the application context on every call.
         * Unlike the provider fields, nothing is cached.
         */
        @JvmStatic
        fun createNotificationManager(p: AppComponent): NotificationManager {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(p.contextSource)
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

    override fun injectApp(app: App) {
        // The worker factory is built from an empty map, so this component registers no per-worker
        // factories.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(emptyMap())
    }

    /**
     * Contributes no values: the returned set is always empty and cannot be changed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    override fun injectAlarmReceiver(receiver: AlarmReceiver) {
        // The first repository.get() builds the id 0 object, which in turn creates the typed
        // preferences, the database, the show-case preferences and the Bi preferences. Every later
        // receiver gets that same instance.
        receiver.dataRepository = repository.get()
    }

    /**
     * Each call returns a new builder that holds a reference to this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ViewModelComponentBuilder(self)
    }

    override fun serviceComponentBuilder(): ServiceCBuilder {
        return ServiceComponentBuilder(self)
    }


    /**
     * One Provider class serves every binding, with id choosing the branch in get(). Adding a
     * binding therefore needs a new id, a field that uses it and a matching branch here. An id
     * with no branch throws AssertionError. Without the DoubleCheck wrapper, each get() would
     * build a new object.
     */
    class SwitchProvider<T>(
        val component: AppComponent,
        val id: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                8 -> return PlanDao() as T
                1 -> {
                    // Uses the application context, so the preferences are not tied to any
                    // activity.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("AionPref", Context.MODE_PRIVATE)
                    return TypedPrefs(context, sharedPreferences) as T
                }
                0 -> {
                    // Gets its four dependencies through the sibling providers. Each one is
                    // therefore created at most once, even if other code asks for it first.
                    val repo = AppComponentImpl(
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource),
                        component.appPrefs.get(),
                        component.database.get(),
                        component.showCasePrefs.get(),
                        component.biPrefs.get()
                    )
                    return repo as T
                }
                5 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource)
                    // getInstance returns the shared analytics instance for the process, so
                    // DoubleCheck here only saves repeated lookups.
                    val fbAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

                    return fbAnalytics as T
                }
                2 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource)
                    // Room's build() returns the database object, but the file is opened on the
                    // first query, not here.
                    return Room.databaseBuilder(context, DatabaseManager::class.java, "AionDb").build() as T
                }
                3 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("AionShowCasePref", Context.MODE_PRIVATE)
                    return ShowCasePrefs(context, sharedPreferences) as T
                }
                6 -> {
                    return AlarmHelper() as T
                }
                9 -> {
                    return ReminderDao() as T
                }
                10 -> {
                    return SettingDao() as T
                }
                11 -> {
                    return PageDao() as T
                }
                12 -> {
                    return TagDao() as T
                }
                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextSource)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("BiPref", Context.MODE_PRIVATE)
                    return BiPrefs(context, sharedPreferences) as T
                }
                7 -> {
                    // For example, the first planRepository.get() resolves id 4 and ids 8 to 12
                    // here. A later biPrefs.get() elsewhere returns the same BiPrefs that was
                    // already passed in.
                    return ActionPermissionGuard(
                        component.biPrefs.get(),
                        component.planDao.get(),
                        component.reminderDao.get(),
                        component.settingDao.get(),
                        component.pageDao.get(),
                        component.tagDao.get()
                    ) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
