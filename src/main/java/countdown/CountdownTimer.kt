package countdown

import java.util.Timer

/**
 * A count-down on a [Timer] thread that can be paused and resumed.
 *
 * The current [task] counts down in steps of [TICK] ms, calls [onTick] with the time left (the
 * first call with the whole span) and [onFinished] when nothing is left. To pause, cancel [task]
 * and call [onPause]: [millisRemaining] keeps the time still to count. To resume, set [task] to a
 * new [CountDownTask] from [millisRemaining], [start] it and call [onResume].
 */
abstract class CountdownTimer(millisInFuture: Long) : Timer() {

    companion object {
        const val TICK = 100L
    }

    var millisRemaining: Long = millisInFuture
    var task: CountDownTask = CountDownTask(this, millisInFuture)

    // When the current task started counting; -1 until it starts.
    var startTime = -1L

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinished()

    abstract fun onPause()

    abstract fun onResume()

    /**
     * Starts counting the current task.
     */
    fun start() {
        if (startTime == -1L) startTime = System.currentTimeMillis()
        scheduleAtFixedRate(task, 0, TICK)
    }

    /**
     * Drops what is left of the current task and counts millisInFuture from the start.
     */
    fun start(millisInFuture: Long) {
        task.cancel()
        task = CountDownTask(this, millisInFuture)
        startTime = -1L
        start()
    }

    fun restart(millisInFuture: Long) = start(millisInFuture)
}
