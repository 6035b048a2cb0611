package countdown

import java.util.TimerTask

/**
 * One run of a [CountdownTimer]: each call reports the time left and counts one tick down; when
 * nothing is left it cancels itself and reports the end.
 */
class CountDownTask(
    private val timer: CountdownTimer,
    private var millisLeft: Long
) : TimerTask() {

    override fun run() {
        if (millisLeft <= 0) {
            cancel()
            timer.millisRemaining = 0
            timer.onFinished()
            return
        }
        timer.onTick(millisLeft)
        millisLeft -= CountdownTimer.TICK
        // What a resume continues from if the task is cancelled before its next run.
        timer.millisRemaining = millisLeft
    }
}
