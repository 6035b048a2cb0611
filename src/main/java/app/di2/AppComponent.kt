package app.di2

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.x0_2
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
import app.workers.AppWorkerFactory
import co.garnobex.aion.App
import co.garnobex.aion.di.database.DatabaseManager
import co.garnobex.aion.receiver.AlarmReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.x_2
import ed.v0_2

/**
 * Exposes per-type providers built from the given sources. Each provider is a SwitchProvider whose
 * id picks the object it builds.
 */
class AppComponent(
    val analyticsSource: x_2,
    val contextSource: qb.a_2,
    val databaseSource: DatabaseModule,
    val fragmentManager: x0_2,
    val domainSource: DomainModule,

    val preferenceSource: PreferenceProvider
): BaseFragmentActivity() {
    val self = this
    /**
     * Ids must match the branches in SwitchProvider.get; an id with no branch throws
     * AssertionError when the provider is used.
     */
    var appPrefs: ic.a_2<TypedPrefs> = sb.a_2.a(SwitchProvider<TypedPrefs>(this, 1))
    var database: ic.a_2<DatabaseManager> = sb.a_2.a(SwitchProvider<DatabaseManager>(this, 2))
    var showCasePrefs: ic.a_2<ShowCasePrefs> = sb.a_2.a(SwitchProvider<ShowCasePrefs>(this, 3))
    var biPrefs: ic.a_2<BiPrefs> = sb.a_2.a(SwitchProvider<BiPrefs>(this, 4))
    /**
     * Builds from appPrefs, database, showCasePrefs and biPrefs, read from this component when
     * get() runs, so those fields must already be assigned.
     */
    var repository: ic.a_2<AppComponentImpl> = sb.a_2.a(SwitchProvider<AppComponentImpl>(this, 0))
    var analytics: ic.a_2<FirebaseAnalytics> = sb.a_2.a(SwitchProvider<FirebaseAnalytics>(this, 5))
    var alarmHelper: ic.a_2<AlarmHelper> = sb.a_2.a(SwitchProvider<AlarmHelper>(this, 6))

    var planDao: ic.a_2<PlanDao> = sb.a_2.a(SwitchProvider<PlanDao>(this, 8))
    var reminderDao: ic.a_2<ReminderDao> = sb.a_2.a(SwitchProvider<ReminderDao>(this, 9))
    var settingDao: ic.a_2<SettingDao> = sb.a_2.a(SwitchProvider<SettingDao>(this, 10))
    var pageDao: ic.a_2<PageDao> = sb.a_2.a(SwitchProvider<PageDao>(this, 11))
    var tagDao: ic.a_2<TagDao> = sb.a_2.a(SwitchProvider<TagDao>(this, 12))
    /**
     * Built from biPrefs and the five DAO providers above, read when get() runs.
     */
    var planRepository: ic.a_2<ActionPermissionGuard> = sb.a_2.a(SwitchProvider<ActionPermissionGuard>(this, 7))


    companion object {
        @JvmStatic
        fun getNotificationManager(p: AppComponent): NotificationManager {
            val context = j3.s_2.a(p.contextSource)
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

    override fun injectApp(app: App) {
        // A new AppWorkerFactory is assigned on every call.
        app.workerFactory = AppWorkerFactory()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getFlags(): Set<Boolean> {
        val n = g8.g_2.n
        return g8.k_2.u as Set<Boolean>
    }

    override fun injectAlarmReceiver(receiver: AlarmReceiver) {
        // Whatever repository.get() returns is what the receiver keeps.
        receiver.dataRepository = repository.get()
    }

    override fun createPlanEditorSource(): ob.d_2 {
        return ViewModelComponentBuilder(self)
    }

    override fun createReminderSetup(): ob.b_2 {
        return ServiceComponentBuilder(self)
    }


    /**
     * get() runs the branch for id each time it is called. Dependencies come from the component's
     * other providers.
     */
    class SwitchProvider<T>(
        val component: AppComponent,
        val id: Int,
    ) : ic.a_2<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (id) {
                // DAO branches build a new instance on every call.
                8 -> return PlanDao() as T
                1 -> {
                    val context = j3.s_2.a(component.contextSource)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("AionPref", Context.MODE_PRIVATE)
                    return TypedPrefs(context, sharedPreferences) as T
                }
                0 -> {
                    val repo = AppComponentImpl(
                        j3.s_2.a(component.contextSource),
                        component.appPrefs.get(),
                        component.database.get(),
                        component.showCasePrefs.get(),
                        component.biPrefs.get()
                    )
                    return repo as T
                }
                5 -> {
                    val context = j3.s_2.a(component.contextSource)
                    val fbAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

                    return fbAnalytics as T
                }
                2 -> {
                    val context = j3.s_2.a(component.contextSource)
                    return v0_2.c(context, DatabaseManager::class.java, "AionDb").b() as T
                }
                3 -> {
                    val context = j3.s_2.a(component.contextSource)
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
                    val context = j3.s_2.a(component.contextSource)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("BiPref", Context.MODE_PRIVATE)
                    return BiPrefs(context, sharedPreferences) as T
                }
                7 -> {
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
