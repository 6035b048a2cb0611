package co.garnobex.aion.jobs

import android.os.PowerManager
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerJobsTest {

    @Test
    fun previewShowsTheWorkoutsIntervalsWithTheRoundRepeated() {
        val timer = Timer.open()
        assertEquals(listOf("Warm", "Go", "Go", "Cool"), timer.viewModel.intervals.map { it.name })
        println(Start.texts(Timer.activity.window.decorView))
    }

    @Test
    fun startPauseResumeAndStopDriveTheService() {
        Timer.open()
        Timer.click { it.txtStartPause }
        val service = Timer.deliver(TimerService.ACTION_START)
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
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Starts the program, saves a workout (warm-up, a round of two repeats, cool-down) and opens its timer. */
    object Timer {
        lateinit var activity: MainActivity
        const val BELL = "Aion bell twice"

        fun open(planId: String? = null): TimerFragment {
            activity = Start.launch().get()
            activity.findViewById<View>(R.id.txt_skip)?.performClick()
            Start.idle()
            // The device lets the timer run: notifications on, no battery optimisation.
            shadowOf(activity.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(activity.packageName, true)
            val db = activity.dataRepository.databaseManager
            runBlocking {
                val category = db.categoryDao().insertCategory(Category(name = "Mine"))
                db.workoutRepository().upsert(Workout("w1", category, planId, "Short", duration = 6))
                db.intervalDao().insertIntervals(listOf(
                    Interval("i1", "w1", name = "Warm", duration = 1, type = IntervalEnum.WARMUP.intervalName, startAlertSoundName = BELL),
                    Interval("i2", "w1", name = "Twice", repeat = 2, type = IntervalEnum.ROUND.intervalName),
                    Interval("i3", "w1", "i2", name = "Go", duration = 2, type = IntervalEnum.WORK.intervalName, startAlertSoundName = BELL,
                        midAlert = true, midAlertSoundName = BELL),
                    Interval("i4", "w1", name = "Cool", duration = 1, type = IntervalEnum.COOL_DOWN.intervalName, startAlertType = 0)))
            }
            activity.navHostFragment.navController.navigate(
                ShowTimerDirections(1, TimerFragmentMode.MODE_PREVIEW.mode, false, "w1", null))
            Start.idle()
            return current() as TimerFragment
        }

        var service: ServiceController<TimerService>? = null

        /** Clicks a view of the timer page shown. */
        fun click(view: (FragmentTimerDetailsBinding) -> View) {
            val page = current().childFragmentManager.fragments.filterIsInstance<TimerDetailsFragment>()
                .first { it.isResumed && it.view?.isShown == true }
            view(page.binding).performClick()
            Start.idle(1)
        }

        /** Does the system's part: hands the intent the program sent on to the one TimerService. */
        fun deliver(action: String): TimerService {
            val intent = shadowOf(activity.application).nextStartedService
            assertEquals(action, intent.action)
            service = (service ?: Robolectric.buildService(TimerService::class.java).create())
            service!!.withIntent(intent).startCommand(0, 1)
            Start.idle(1)
            return service!!.get()
        }

        fun current(): Fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!
    }
}
