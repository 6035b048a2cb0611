/*
 * Checks workout reminders end to end under Robolectric. The cases are: setting one from the
 * workout's settings, picking its ringtone from a device sound list, firing and re-arming the
 * alarm, the foreground AlarmWorker with its notification and looping ringtone, the full-screen
 * ReminderActivity, and the 12-hour time rule. Reminders holds one shared MainActivity, set by
 * openReminder, by fire or by a test, and its DAO reads and current() go through it. fire() saves
 * workout w1 and reminder r1, arms the alarm through the app's own schedule call, fires it through
 * the shadow AlarmManager and returns the AlarmWorker intent that was queued. worker() then runs
 * that intent as the system would. Sounds answers the ringtone list's queries once a test
 * registers it under the media authority.
 */
package co.garnobex.aion.jobs

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.Application
import android.content.Context
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import app.workout.ui.setOrCancelReminder
import app.util.AppUtils
import co.garnobex.aion.receiver.AlarmReceiver
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.service.AlarmWorker
import co.garnobex.aion.ui.activity.ReminderActivity
import co.garnobex.aion.ui.fragment.ringtone.RingtoneListFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.view.View
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.nav.ShowWorkoutArgs
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.reminder.ReminderFragment
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {

    /** The timer screens a test opened would go on observing the timer's statics in later tests. */
    @After
    fun end() = Start.end()

    /** Job 55 + 57: time, weekday and repeat set on the reminder screen; saving the settings arms the alarm. */
    @Test
    fun reminderFromWorkoutSettingsIsSavedAndScheduled() {
        val reminder = Reminders.openReminder()
        // The time card opens a picker dialog, and it is the newest dialog shown.
        reminder.binding.cardProxy.performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.np_hour)!!.value = 7
        picker.findViewById<NumberPicker>(R.id.np_minute)!!.value = 5
        // A format value of 1 gives PM, as the "07:05 PM" check below confirms. 7:05 PM becomes
        // 19:05 in the alarm at the end.
        picker.findViewById<NumberPicker>(R.id.np_time_format)!!.value = 1
        picker.findViewById<View>(R.id.txt_positive)!!.performClick()
        // Turns repeat on, which is checked as repeatEnabled on the saved row.
        reminder.binding.switchFirst.performClick()
        reminder.binding.cardMiddle.performClick()
        val days = ShadowDialog.getLatestDialog()
        // Only Monday is ticked, so the saved row has monday true and tuesday false.
        days.findViewById<CompoundButton>(R.id.chb_monday)!!.performClick()
        days.findViewById<View>(R.id.txt_positive)!!.performClick()
        reminder.binding.closeButton.performClick()
        Start.idle(1)
        val settings = Reminders.current() as WorkoutSettingsFragment
        assertEquals("07:05 PM", settings.binding.textView5.text)
        // performClick toggles, so the switch is clicked only when it is off. Either way it ends
        // up on.
        if (!settings.binding.switch6.isChecked) settings.binding.switch6.performClick()
        // Leaving the settings is the step that saves the reminder and arms the alarm.
        settings.binding.backButton.performClick()
        Start.idle()

        val dao = Reminders.activity.dataRepository.databaseManager.reminderDao()
        // Read through Start.until, like the alarm below, rather than read once right after the
        // back press.
        val saved = Start.until { runBlocking { dao.getByWorkoutId("w1") } }
        assertEquals("07:05 PM", saved.time)
        assertTrue(saved.repeatEnabled && saved.monday && !saved.tuesday)
        val alarm = Start.until { shadowOf(Reminders.alarms()).peekNextScheduledAlarm() }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The trigger time, read in local time, must be 19:05, the 24-hour form of 07:05 PM.
        assertEquals(19 to 5, at[Calendar.HOUR_OF_DAY] to at[Calendar.MINUTE])
    }

    /** Job 56: the ringtone row lists the device's sounds; a tap returns the choice to the reminder. */
    @Test
    fun ringtoneIsPickedFromTheDeviceList() {
        Robolectric.buildContentProvider(Sounds::class.java).create("media")
        val reminder = Reminders.openReminder()
        reminder.binding.cardNotifications.performClick()
        Start.idle(1)
        val list = Reminders.current() as RingtoneListFragment
        val radios = list.binding.groupRadio
        // Sounds names rows "Bell" for internal-volume URIs and "Chime" for the others. Here the
        // radio at index 1 is the Chime row.
        assertEquals("Chime", (radios.getChildAt(1) as RadioButton).text)
        radios.getChildAt(1).performClick()
        Start.idle(1)
        val back = Reminders.current() as ReminderFragment
        assertEquals("Chime", back.binding.valueText.text)
        // The pick travels back in the reminder held by the fragment's navigation arguments, both
        // its name and its URI.
        assertEquals("Chime", back.args.reminderArg.ringtoneName)
        assertTrue(back.args.reminderArg.ringtoneUri!!.startsWith("content://media/"))
    }

    /** Job 58: the alarm fires; a repeating reminder is armed again for the next selected weekday after today, wrapping into the next week, and the reminder service starts. */
    @Test
    fun firedRepeatingReminderIsRearmedAndStartsTheService() {
        // As Thu/Fri/Sat fired on a Thursday: today and the two days after; armed for tomorrow.
        val started = Reminders.fire(true, 0, 1, 2)
        // The worker intent carries the whole Reminder parcelable under this key, not just its id.
        assertEquals("r1", started.getParcelableExtra<Reminder>("EXTRA._REMINDER")!!.id)
        // With days 0, 1 and 2 selected, the next selected day after today is always tomorrow, so
        // the alarm is at(1).
        assertEquals(Reminders.at(1), shadowOf(Reminders.alarms()).peekNextScheduledAlarm()!!.triggerAtTime)
        // As Sun/Tue/Thu fired on a Thursday: today, two and four days before; armed for the next week's first, three days on.
        val dao = Reminders.activity.dataRepository.databaseManager.reminderDao()
        // Days 0, -2 and -4 land one week later at 7, 5 and 3 days from today. The earliest, 3, is
        // the expected re-arm on any weekday.
        runBlocking { dao.update(Reminders.reminder(true, 0, -2, -4)) }
        // Fires the alarm that the first firing armed, so the re-arm reads the updated days.
        shadowOf(Reminders.alarms()).fireAlarm(shadowOf(Reminders.alarms()).peekNextScheduledAlarm()!!)
        // The ?. lets Start.until keep polling while no alarm is scheduled.
        assertEquals(Reminders.at(3), Start.until { shadowOf(Reminders.alarms()).peekNextScheduledAlarm()?.triggerAtTime })
    }

    /** Job 59 (+ 58's one-shot branch): the notification with its looping ringtone; Start asks MainActivity for the workout, Dismiss stops. */
    @Test
    fun reminderNotificationStartsTheWorkoutOrIsDismissed() {
        val started = Reminders.fire(false)
        // A one-shot reminder's row is gone once it has fired.
        assertEquals(null, runBlocking { Reminders.activity.dataRepository.databaseManager.reminderDao().getByWorkoutId("w1") })
        val worker = Reminders.worker(started)
        val notification = shadowOf(worker.get()).lastForegroundNotification
        // The worker runs in the foreground with notification id 2.
        assertEquals(2, shadowOf(worker.get()).lastForegroundNotificationId)
        // The ringtone plays looped. It can be played only because worker() registered media info
        // for its URI.
        assertTrue(worker.get().mediaPlayer!!.run { isLooping && isPlaying })
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Inflates the notification's RemoteViews into a real view tree so its buttons can be
        // clicked like any view.
        val views = notification.contentView.apply(app, FrameLayout(app))
        assertTrue(views.findViewById<TextView>(R.id.notification_title).text.contains("Legs"))

        views.findViewById<View>(R.id.btn_start).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        // Both extras are needed: the flag marks the launch as coming from a reminder, and the id
        // names the workout to open.
        assertTrue(open.getBooleanExtra("EXTRA._FROM_REMINDER", false))
        assertEquals("w1", open.getStringExtra("AION.WORKOUT_ID"))

        views.findViewById<View>(R.id.btn_dismiss).performClick()
        // Dismiss queues another start of the service. That intent is delivered to the same
        // controller as start id 2, after which the worker stops itself.
        worker.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(shadowOf(worker.get()).isStoppedBySelf)
    }

    /** Job 59 for a plan, whose reminder keeps an empty workout id: Start asks MainActivity for the plan. An alarm whose reminder is gone starts nothing. */
    @Test
    fun planReminderStartsThePlanAndAGoneReminderStartsNothing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Set directly because this test uses neither openReminder nor fire, yet the shared
        // activity must exist.
        Reminders.activity = Start.library()
        // An empty workoutId with a plan id takes the plan branch. The extra checked below is
        // AION.PLAN_ID.
        val plan = Reminders.reminder(false).copy(workoutId = "", planeId = "p1")
        // Started straight from an intent, with no alarm and no saved row.
        val worker = Reminders.worker(Intent(app, AlarmWorker::class.java).putExtra("EXTRA._REMINDER", plan))
        val views = shadowOf(worker.get()).lastForegroundNotification.contentView.apply(app, FrameLayout(app))
        views.findViewById<View>(R.id.btn_start).performClick()
        assertEquals("p1", shadowOf(app).nextStartedActivity.getStringExtra("AION.PLAN_ID"))

        // Drains the started-service queue so that the null check below sees only what the
        // broadcast starts.
        while (shadowOf(app).nextStartedService != null) continue
        // No reminder exists for the id "gone", so the receiver must start no service.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("AION.WORKOUT_ID", "gone"))
        Start.idle()
        assertNull(shadowOf(app).nextStartedService)
    }

    /** Job 57's time rule: the hour 12 is midnight with AM and noon with PM. */
    @Test
    fun twelveOClockIsMidnightInTheMorningAndNoonInTheAfternoon() {
        // 12 AM converts to hour 0 and 12 PM stays 12. The rest of the hour system is unchanged.
        assertEquals("0:30", AppUtils.to24HourTime("12:30 AM"))
        assertEquals("12:30", AppUtils.to24HourTime("12:30 PM"))
    }

    /** Job 60: the full-screen reminder shows the message; Start opens the workout in MainActivity and stops the ringing. */
    @Test
    fun fullScreenReminderStartsTheWorkout() {
        val worker = Reminders.worker(Reminders.fire(false))
        // Takes the intent saved inside the full-screen PendingIntent, so the activity starts with
        // what the system would deliver.
        val full = shadowOf(shadowOf(worker.get()).lastForegroundNotification.fullScreenIntent).savedIntent
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, full).setup().get()
        // The workout appears after the screen has started, so Start.until waits for it to be
        // non-null.
        assertEquals("w1", Start.until { screen.workout }.id)
        screen.binding.titleText.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("EXTRA._FROM_REMINDER", false))
        assertEquals("w1", open.getStringExtra("AION.WORKOUT_ID"))
        // Starting the workout also stops the ringing service.
        assertEquals(AlarmWorker::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** Starts the program, passes the intro, saves a workout, opens it and its settings' reminder row. */
    object Reminders {
        /**
         * Shared by every helper and test. Reading it before openReminder, fire or a direct
         * assignment throws UninitializedPropertyAccessException.
         */
        lateinit var activity: MainActivity

        fun openReminder(): ReminderFragment {
            activity = Start.library()
            val db = activity.dataRepository.databaseManager
            val workout = runBlocking {
                // The new category's id, returned by the insert, becomes the workout's category.
                val category = db.categoryDao().insertCategory(Category(name = "Mine", myCategory = true))
                Workout("w1", category, null, "Legs", reminder = true).also { db.workoutRepository().upsert(it) }
            }
            // Goes straight to the saved workout's screen without using the list.
            activity.navHostFragment.navController.navigate(ShowWorkoutArgs(false, workout, false, null, 1, null, null, false, false))
            Start.idle()
            (current() as WorkoutFragment).binding.badge.performClick()
            Start.idle(1)
            (current() as WorkoutSettingsFragment).binding.cardSection9.performClick()
            Start.idle(1)
            return current() as ReminderFragment
        }

        /** The reminder at 07:05 PM on the weekdays that are [days] days from today. */
        fun reminder(repeat: Boolean, vararg days: Int): Reminder {
            // Turns each day offset into Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7
            // for Saturday, matching the flags below. For example, on a Thursday (5) the offsets
            // 0, 1 and 2 give 5, 6 and 7, which set thursday, friday and saturday.
            val day = days.map { Calendar.getInstance().apply { add(Calendar.DATE, it) }[Calendar.DAY_OF_WEEK] }
            // The ringtone URI is the same one worker() registers with ShadowMediaPlayer, so the
            // two must stay equal.
            return Reminder("r1", "w1", time = "07:05 PM", ringtoneUri = "content://media/internal/audio/media/1",
                repeatEnabled = repeat, sunday = 1 in day, monday = 2 in day, tuesday = 3 in day, wednesday = 4 in day,
                thursday = 5 in day, friday = 6 in day, saturday = 7 in day)
        }

        /** 07:05 PM, [days] days from today. */
        fun at(days: Int) = Calendar.getInstance().apply {
            // Seconds and milliseconds are zeroed because tests compare this value with alarm
            // trigger times for exact equality.
            add(Calendar.DATE, days); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 5); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        /** A workout with a reminder at 07:05 PM armed by the program's own schedule step, then fired as AlarmManager would. */
        fun fire(repeat: Boolean, vararg days: Int): Intent {
            activity = Start.library()
            val db = activity.dataRepository.databaseManager
            val workout = runBlocking {
                val category = db.categoryDao().insertCategory(Category(name = "Mine", myCategory = true))
                // The reminder row is written before the workout, keyed to "w1".
                db.reminderDao().update(reminder(repeat, *days))
                Workout("w1", category, null, "Legs", reminder = true).also { db.workoutRepository().upsert(it) }
            }
            activity.navHostFragment.navController.navigate(ShowWorkoutArgs(false, workout, false, null, 1, null, null, false, false))
            Start.idle()
            // Calls the app's own schedule step with the workout screen's view model instead of
            // going through the settings screen.
            runBlocking { setOrCancelReminder((current() as WorkoutFragment).viewModel) }
            // The !! fails the test if the schedule step armed no alarm.
            val alarm = shadowOf(alarms()).peekNextScheduledAlarm()!!
            shadowOf(alarms()).fireAlarm(alarm)
            Start.idle()
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Skips any other queued services up to the first AlarmWorker intent. If the queue
            // runs out first, the sequence ends and first() throws NoSuchElementException.
            return generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AlarmWorker::class.java.name }
        }

        /** The reminder service as the system runs it, with a ringtone the device can play. */
        fun worker(intent: Intent): ServiceController<AlarmWorker> {
            // Registers the reminder's ringtone URI with a duration of 600,000 ms so that the
            // shadow media player will accept and play that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("content://media/internal/audio/media/1"), ShadowMediaPlayer.MediaInfo(600_000, 0))
            // The foreground notification is posted after the start command, so the helper waits
            // for it before returning.
            return Robolectric.buildService(AlarmWorker::class.java, intent).create().startCommand(0, 1)
                .also { worker -> Start.until<Notification> { shadowOf(worker.get()).lastForegroundNotification } }
        }

        /**
         * The nav host's primary navigation fragment is the screen currently shown.
         */
        fun current(): Fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!

        fun alarms() = ApplicationProvider.getApplicationContext<Application>().getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /** The device's sound store: one sound per volume, whatever columns are asked for. */
    class Sounds : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                // One row per query. The "_id" column holds 1 and every other column holds the
                // volume's name. A null projection throws at the !!.
                addRow(projection!!.map { if (it == "_id") 1 else if (uri.toString().contains("internal")) "Bell" else "Chime" })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
