/*
 * Robolectric tests of the timer screen and TimerService: the preview's interval list, start,
 * pause, resume and stop, a full run with sounds, speech, wake lock and do-not-disturb, next and
 * previous moves, volume and vibration, the notification, and what completion counts. Timer.open
 * stores workout "Short": Warm (1), a round "Twice" repeated twice holding Go (2), and Cool (1),
 * six seconds in all, then opens its preview. Robolectric does not start services, so after each
 * click that sends a service intent the test calls Timer.deliver, which pops that intent, checks
 * its action and runs it on one TimerService kept across calls. runToEnd steps real and looper
 * time until the service stops. The session lives in TimerService's statics, which Timer.end
 * resets after every test.
 */
package co.garnobex.aion.jobs

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import co.garnobex.aion.model.databaseEntity.Plan
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentTimerDetailsBinding
import app.timer.TimerDetailsFragment
import app.workout.ui.ShowTimerDirections
import co.garnobex.aion.R
import co.garnobex.aion.Start
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.timer.TimerFragment
import kotlinx.coroutines.runBlocking
import co.garnobex.aion.service.TimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerJobsTest {

    /**
     * Runs after each test, also when open was never called; then service is null and only
     * Start.end and the tick reset take effect.
     */
    @After
    fun endSession() = Timer.end()

    @Test
    fun previewShowsTheWorkoutsIntervalsWithTheRoundRepeated() {
        val timer = Timer.open()
        // The round itself is not listed; Go appears twice because the round repeats 2 times.
        assertEquals(listOf("Warm", "Go", "Go", "Cool"), timer.viewModel.intervals.map { it.name })
        println(Start.texts(Timer.activity.window.decorView))
    }

    @Test
    fun startPauseResumeAndStopDriveTheService() {
        Timer.open()
        Timer.click { it.txtStartPause }
        val service = Timer.deliver(TimerService.ACTION_START)
        // The service gets the same four expanded intervals as the preview.
        assertEquals(4, service.intervals!!.size)
        Start.idle(1)
        assertTrue(TimerService.isRunning)
        Timer.click { it.txtStartPause }
        Timer.deliver(TimerService.ACTION_PAUSE)
        assertTrue(TimerService.isPaused)
        Timer.click { it.txtResume }
        Timer.deliver(TimerService.ACTION_RESUME)
        assertFalse(TimerService.isPaused)
        Timer.click { it.txtStop }
        Timer.deliver(TimerService.ACTION_STOP)
        assertFalse(TimerService.isRunning)
        // The stop comes from the service itself, through stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun serviceRunsTheIntervalsInOrderWithAlertsSpeechWakeLockAndDnd() {
        val sounds = mutableListOf<Int>()
        // Each player reports a 100 ms duration with no preparation delay, so the alerts can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Records the interval index at each player creation, so the list shows which interval
        // each sound belongs to.
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds.add(TimerService.currentIndex) }
        val notifications = Timer.app().getSystemService(NotificationManager::class.java)
        // Granting policy access lets the service change the interruption filter.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        Timer.open(vibration = true, dnd = true)
        Timer.click { it.txtStartPause }
        // idle = false leaves the looper to runToEnd, which steps it itself.
        val service = Timer.deliver(TimerService.ACTION_START, idle = false)
        // The wake lock is held from the start of the run.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // With dnd on, the service switches the filter to priority while it runs.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.currentInterruptionFilter)
        val order = Timer.runToEnd(service)
        assertEquals(listOf("Warm", "Go", "Go", "Cool"), order)
        // Sounds in Warm and each Go (start and mid alerts, each once); Cool's name is spoken.
        assertEquals(listOf(0, 1, 1, 2, 2), sounds)
        assertEquals("Cool", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertTrue(shadowOf(service).isStoppedBySelf)
        Timer.service!!.destroy()
        // Destroying the service releases the wake lock and sets the filter back to all.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.currentInterruptionFilter)
    }

    /** A session starts at the first interval, also after one whose service went without a stop (the task removed), which leaves its index behind. */
    @Test
    fun aNewSessionStartsAtTheFirstInterval() {
        Timer.open()
        // Leaves the stale index 2 that a service ended without a stop would leave behind.
        TimerService.currentIndex = 2
        Timer.click { it.txtStartPause }
        assertEquals("Warm", Timer.deliver(TimerService.ACTION_START).currentInterval?.name)
    }

    @Test
    fun nextPreviousSecondaryClockAndLaps() {
        Timer.open()
        val page = Timer.page()
        Timer.click { it.btnNext }
        // In the preview, Next moves to the first Go, and the next interval is the second Go.
        assertEquals("Go", page.binding.txtIntervalName.text.toString())
        assertEquals("Go", page.binding.txtNextInterval.text.toString())
        Timer.click { it.btnPrevious }
        assertEquals("Warm", page.binding.txtIntervalName.text.toString())
        Timer.click { it.txtSecondaryTimer }
        // The secondary clock shows the workout's total: Warm 1 + Go 2 + Go 2 + Cool 1 = 6 s.
        assertEquals("00:00:06", page.binding.txtSecondaryTimer.text.toString())
        // Laps 1/2 marks the first of the round's two repeats.
        assertTrue(Start.texts(page.requireView()).contains("Laps 1/2"))
        // In a running session the service counts down the interval the screen moves to.
        Timer.click { it.txtStartPause }
        val service = Timer.deliver(TimerService.ACTION_START)
        Timer.click { it.btnNext }
        Timer.click { it.btnNext }
        // Two Next moves from Warm end on index 2, the second Go.
        assertEquals(2, TimerService.currentIndex)
        Timer.click { it.btnPrevious }
        assertEquals(1, TimerService.currentIndex)
        assertEquals("Go", service.currentInterval?.name)
        // Go lasts 2 s, so more than 1000 ms left shows the countdown was set for the interval
        // moved to.
        assertTrue(service.timer!!.millisRemaining > 1000)
        assertEquals("Go", Timer.page().binding.txtIntervalName.text.toString())
        // Moved while paused, the notification names the interval the service is on, before and after Resume.
        Timer.click { it.txtStartPause }
        Timer.deliver(TimerService.ACTION_PAUSE)
        // Previous from index 1 while paused goes back to Warm.
        Timer.click { it.btnPrevious }
        repeat(2) { round ->
            val shown = shadowOf(service).lastForegroundNotification.bigContentView.apply(Timer.app(), FrameLayout(Timer.app()))
            assertEquals("round $round", "Warm", shown.findViewById<TextView>(R.id.notification_secondary_title).text.toString())
            if (round == 0) { Timer.click { it.txtResume }; Timer.deliver(TimerService.ACTION_RESUME) }
        }
    }

    @Test
    fun volumeAndVibrationAreSavedAndReachTheRunningWorkout() {
        Timer.open()
        Timer.click { it.txtStartPause }
        Timer.deliver(TimerService.ACTION_START)
        // One click of each button leaves volume at 50 and vibration on, both in the stored row
        // and in the service's current workout.
        Timer.click { it.volumeButton }
        Timer.click { it.vibrationButton }
        val saved = runBlocking { Timer.activity.dataRepository.databaseManager.workoutRepository().getWorkout("w1")!! }
        assertEquals(50, saved.volume)
        assertEquals(50, TimerService.currentWorkout!!.volume)
        assertTrue(saved.vibration)
        assertTrue(TimerService.currentWorkout!!.vibration)
    }

    @Test
    fun notificationShowsTheIntervalAndItsButtonsDriveTheService() {
        Timer.open()
        Timer.click { it.txtStartPause }
        val service = Timer.deliver(TimerService.ACTION_START)
        val notification = shadowOf(service).lastForegroundNotification
        // The service runs in the foreground under notification id 1234.
        assertEquals(1234, shadowOf(service).lastForegroundNotificationId)
        val shown = notification.bigContentView.apply(Timer.app(), FrameLayout(Timer.app()))
        assertEquals("Short", shown.findViewById<TextView>(R.id.notification_workout_name).text.toString())
        // Clicking a button of the applied view fires its intent, which the service then gets
        // through deliver.
        shown.findViewById<View>(R.id.notification_button_pause).performClick()
        Timer.deliver(TimerService.ACTION_PAUSE)
        assertTrue(TimerService.isPaused)
        val paused = shadowOf(service).lastForegroundNotification.bigContentView.apply(Timer.app(), FrameLayout(Timer.app()))
        // While paused, the notification shows its resume button.
        assertEquals(View.VISIBLE, paused.findViewById<View>(R.id.notification_button_resume).visibility)
        // A tap opens the program on the running timer, on its workout.
        Timer.activity = Start.launch(shadowOf(notification.contentIntent).savedIntent).get()
        // runCatching turns page()'s failure, while no timer page is shown yet, into null for
        // Start.until.
        assertEquals("Short", Start.until { runCatching { Timer.page() }.getOrNull() }.binding.txtPlanName.text.toString())
        paused.findViewById<View>(R.id.notification_button_stop).performClick()
        Timer.deliver(TimerService.ACTION_STOP)
        assertFalse(TimerService.isRunning)
    }

    @Test
    fun completionCountsTheRunAndMakesThePlansNextWorkoutCurrent() {
        // With a plan id, plan "p1" targets w1 and a second workout "w2" named "Next" is stored.
        Timer.open(planId = "p1")
        Timer.click { it.txtStartPause }
        val db = Timer.activity.dataRepository.databaseManager
        // The start counts the run while the system starts the service.
        val counted = Start.until { runBlocking { db.planDao().getPlanById("p1")!!.takeIf { it.executed == 1 } } }
        Timer.runToEnd(Timer.deliver(TimerService.ACTION_START, idle = false))
        val plan = Start.until { runBlocking { db.planDao().getPlanById("p1")!!.takeIf { it.targetWorkoutId != "w1" } } }
        // Completing w1 moves the plan's target to the next workout, w2.
        assertEquals("w2", plan.targetWorkoutId)
        // Completion does not change the plan's count again; it was counted once at the start.
        assertEquals(counted.executed, plan.executed)
        assertEquals(1, runBlocking { db.workoutRepository().getWorkout("w1")!!.executed })
        // Each log message of the FirebaseAnalytics tag starts with the event name, cut at the
        // first space.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        assertTrue(events.toString(), events.containsAll(listOf("Workout_started", "Workout_completed")))
        // A second session, started after Next in the preview, counts its own time (Go, Go and Cool) from 0.
        Timer.activity.navHostFragment.navController.navigate(ShowTimerDirections(1, TimerFragmentMode.MODE_PREVIEW.mode, false, "w1", null))
        Start.idle()
        // Next skips Warm, so this session covers only Go, Go and Cool.
        Timer.click { it.btnNext }
        Timer.click { it.txtStartPause }
        Timer.runToEnd(Timer.deliver(TimerService.ACTION_START, idle = false))
        val durations = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("Workout_duration") }
        // The first run logs 6 s (1 + 2 + 2 + 1), the second 5 s (2 + 2 + 1), each counted from 0.
        assertEquals(listOf("6", "5"), durations.map { it.substringAfter("duration=").takeWhile(Char::isDigit) })
    }

    /** Starts the program, saves a workout (warm-up, a round of two repeats, cool-down) and opens its timer. */
    object Timer {
        /**
         * Set by open; the notification test replaces it with the activity its intent launches.
         */
        lateinit var activity: MainActivity
        /**
         * The sound name given to Warm's start alert and to Go's start and mid alerts.
         */
        const val BELL = "Aion bell twice"

        fun app(): Application = ApplicationProvider.getApplicationContext()

        /** Lets the service's timer thread and the main looper run until the workout ends; the intervals run, in order. */
        fun runToEnd(service: TimerService): List<String?> {
            // The list starts with the interval the service is on when called.
            val order = mutableListOf(service.currentInterval?.name)
            var index = TimerService.currentIndex
            // At most 600 steps of 50 ms, about 30 s of both clocks; it returns early once the
            // service stops running.
            repeat(600) {
                if (!TimerService.isRunning) return order
                // The sleep gives the service's own timer thread real time to run.
                Thread.sleep(50)
                // Advances the main looper's clock by the same 50 ms so posted work runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Only index changes while running and inside the list are recorded, so the last
                // index step at the end adds nothing; both Go repeats are recorded, being indexes
                // 1 and 2.
                if (TimerService.isRunning && TimerService.currentIndex != index && TimerService.currentIndex < service.intervals!!.size) {
                    index = TimerService.currentIndex
                    order.add(service.currentInterval?.name)
                }
            }
            return order
        }

        /**
         * planId adds a plan around the workout; vibration and dnd are stored on workout w1.
         */
        fun open(planId: String? = null, vibration: Boolean = false, dnd: Boolean = false): TimerFragment {
            activity = Start.library()
            // The device lets the timer run: notifications on, no battery optimisation.
            shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(activity.packageName, true)
            val db = activity.dataRepository.databaseManager
            runBlocking {
                // insertCategory returns the new category's id, used for the workouts below.
                val category = db.categoryDao().insertCategory(Category(name = "Mine"))
                if (planId != null) {
                    // Plans go in a type-1 category; the plan's target starts at w1.
                    val plans = db.categoryDao().insertCategory(Category(name = "Plans", type = 1))
                    db.planDao().upsertPlan(Plan(planId, plans, "Plan", "w1"))
                    db.workoutRepository().upsert(Workout("w2", category, planId, "Next", duration = 6))
                }
                db.workoutRepository().upsert(Workout("w1", category, planId, "Short", duration = 6,
                    vibration = vibration, doNotDisturb = dnd))
                // Go is given "i2" as its parent, placing it inside the round.
                db.intervalDao().insertIntervals(listOf(
                    Interval("i1", "w1", name = "Warm", duration = 1, type = IntervalEnum.WARMUP.intervalName, startAlertSoundName = BELL),
                    Interval("i2", "w1", name = "Twice", repeat = 2, type = IntervalEnum.ROUND.intervalName),
                    Interval("i3", "w1", "i2", name = "Go", duration = 2, type = IntervalEnum.WORK.intervalName, startAlertSoundName = BELL,
                        midAlert = true, midAlertSoundName = BELL),
                    Interval("i4", "w1", name = "Cool", duration = 1, type = IntervalEnum.COOL_DOWN.intervalName, startAlertType = 0)))
            }
            // Opens w1's timer in preview mode, so no session runs until Start is clicked.
            activity.navHostFragment.navController.navigate(
                ShowTimerDirections(1, TimerFragmentMode.MODE_PREVIEW.mode, false, "w1", null))
            Start.idle()
            // The nav host's primary fragment at this point is the timer screen.
            return current() as TimerFragment
        }

        /**
         * Built on the first deliver and reused so every action reaches the same instance; set
         * back to null by end.
         */
        var service: ServiceController<TimerService>? = null

        /** The session lives in TimerService's statics: end it as the system would, and the programs, for the next test (no tick left over). */
        fun end() {
            // stopTimer is called only while a session is running, so end also works after a
            // finished run.
            service?.get()?.let { if (TimerService.isRunning) it.stopTimer(null) }
            service?.destroy()
            service = null
            Start.end()
            // The ripple test sets tickTime to 150; the reset keeps that value from later screens.
            TimerService.tickTime.value = 0L
        }

        /** Clicks a view of the timer page shown. */
        fun page(): TimerDetailsFragment = current().childFragmentManager.fragments.filterIsInstance<TimerDetailsFragment>()
            .first { it.isResumed && it.view?.isShown == true }

        /**
         * The view is taken from the binding of the page shown at the time of the click, and the
         * looper runs after it.
         */
        fun click(view: (FragmentTimerDetailsBinding) -> View) {
            view(page().binding).performClick()
            Start.idle(1)
        }

        /** Does the system's part: hands the intent the program sent on to the one TimerService. */
        fun deliver(action: String, idle: Boolean = true): TimerService {
            // Takes the next service intent the program started; the assert makes the test fail
            // when the clicks and actions come out of order.
            val intent = shadowOf(activity.application).nextStartedService
            assertEquals(action, intent.action)
            service = (service ?: Robolectric.buildService(TimerService::class.java).create())
            // Start id 1 and flags 0 for each command.
            service!!.withIntent(intent).startCommand(0, 1)
            // Callers that step the looper themselves, as runToEnd does, pass idle = false.
            if (idle) Start.idle(1)
            return service!!.get()
        }

        /**
         * The nav host's primary navigation fragment is the destination shown; the !! fails when
         * there is none.
         */
        fun current(): Fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!
    }
}
