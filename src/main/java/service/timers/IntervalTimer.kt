package service.timers

import androidx.lifecycle.lifecycleScope
import countdown.CountdownTimer
import app.util.AppUtils
import co.garnobex.aion.model.enums.TimerState
import co.garnobex.aion.service.TimerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Interval Timer
 *
 * The interval timer counts down the current interval.
 */
class IntervalTimer(
    millisInFuture: Long,
    private val service : TimerService
) : CountdownTimer(millisInFuture) {

    /**
     * This method is called when the interval has finished counting down as a whole and set all
     * timing parameters.
     */

    override fun onFinished() {
        // lifecycleScope cancels this work once the service is destroyed.
        service.lifecycleScope.launch(Dispatchers.Main) {
            // Counts the full interval as elapsed so elapsedTime grows by its whole duration
            // below.
            TimerService.intervalElapsed = service.currentInterval!!.duration
            TimerService.tickTime.postValue(0)
            TimerService.timerState.postValue(TimerState.STATE_RUNNING.state)
            service.updateNotification(0, "")
            service.checkMidAlert(0)
            service.checkPeriodicAlert(0)
            service.checkTenSecondsAlert(0)
            service.checkFinishingAlert(0)
            delay(10L)
            service.totalSeconds = 0.0
            // The index advances before the bounds check, so reaching intervals.size means the
            // last interval just ended.
            TimerService.currentIndex++
            TimerService.elapsedTime += TimerService.intervalElapsed
            TimerService.intervalElapsed = 0L
            TimerService.completedTime += service.currentInterval?.duration!!
            if (TimerService.currentIndex < service.intervals!!.size) {
                //We are within interval list
                TimerService.timerState.postValue(TimerState.STATE_FINISHED.state)
                service.currentInterval = service.intervals?.get(TimerService.currentIndex)
                TimerService.intervalColor = service.currentInterval?.color
                service.calculateRemainingTime(TimerService.currentIndex)
                service.updateNotification(service.currentInterval?.duration ?: 0L, "aion_ACTION_START")
                if (service.currentInterval != null && !service.currentInterval!!.autoStart) {
                    //The timer shouldn't start automatically
                    service.pauseTimer()
                } else {
                    service.playStartAlert()
                    // Durations are in seconds and start takes milliseconds, e.g. 45 gives 45000.
                    service.timer?.start(service.currentInterval!!.duration * 1000)
                }
            } else {
                //Workout has finished
                service.workoutHasFinished()
            }
        }
    }

    /**
     * This method is called as the timer is counting down
     * @param millisUntilFinished [Long] time remaining in milli-seconds
     */
    override fun onTick(millisUntilFinished: Long) {
        service.lifecycleScope.launch(Dispatchers.Main) {
            // Integer division makes this true for any tick in the interval's first second, e.g.
            // duration 30 with 30000–30999 ms left, so the reps state is reset there.
            if (service.currentInterval!!.duration == millisUntilFinished / 1000) {
                //This is the first tick, accumulate initial time
                service.totalSeconds = 0.0
                service.timeDivisor = service.currentInterval!!.reps!!
                service.accumulateTime(millisUntilFinished)
            }
            // Seconds elapsed, rounded to one decimal, e.g. duration 30 with 27400 ms left gives
            // 30 - 27.4 = 2.6.
            val secondsElapsed = AppUtils.roundToOneDecimal(service.currentInterval!!.duration - AppUtils.roundToOneDecimal(millisUntilFinished.toDouble() / 1000))
            // Reps alerts fire at the start (0.0) and whenever elapsed time equals the accumulated
            // target in totalSeconds.
            if (service.currentInterval != null && service.currentInterval!!.repsAlert && service.currentInterval?.reps!! > 0 && (secondsElapsed == service.totalSeconds || secondsElapsed == 0.0)) {
                if (secondsElapsed != 0.0) {
                    //We don't decrement time divisor is secondsElapsed is 0.0 since we are starting.
                    service.timeDivisor--
                }
                //We need to make a reps alert
                service.playAlertSound(service.currentInterval?.repsAlertSoundUri, service.resources.getIdentifier(service.toResourceName(service.currentInterval?.repsAlertSoundName!!), "raw", service.packageName))
                if (secondsElapsed != 0.0) {
                    //We don't accumulate if secondsElapsed is 0.0 since that indicates we just started
                    service.accumulateTime(millisUntilFinished)
                }
            }
            // Display, notification and alert checks run only on whole-second ticks, e.g. 27000
            // ms, not 27400 ms.
            if (millisUntilFinished % 1000 == 0L) {
                TimerService.intervalElapsed = service.currentInterval!!.duration - (millisUntilFinished / 1000)
                TimerService.tickTime.postValue(millisUntilFinished / 1000)
                TimerService.timerState.postValue(TimerState.STATE_RUNNING.state)
                service.updateNotification(millisUntilFinished / 1000, "")
                service.checkMidAlert(millisUntilFinished / 1000)
                service.checkPeriodicAlert(millisUntilFinished / 1000)
                service.checkTenSecondsAlert(millisUntilFinished / 1000)
                service.checkFinishingAlert(millisUntilFinished / 1000)
            }
        }
    }

    /**
     * Pause the timer
     */
    override fun onPause(){
        service.lifecycleScope.launch(Dispatchers.Main) {
            TimerService.timerState.postValue(TimerState.STATE_PAUSED.state)
        }
    }

    /**
     * Resume the timer
     */
    override fun onResume(){
        service.lifecycleScope.launch(Dispatchers.Main) {
            TimerService.timerState.postValue(TimerState.STATE_RESUMED.state)
        }
    }
}
