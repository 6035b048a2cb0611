/*
 * Runs a workout's intervals as a foreground service. ACTION_START reads the interval list and the
 * workout from the intent and starts an IntervalTimer, and later intents pause, resume or stop it.
 * The timer calls back into the instance wrappers for the mid, periodic, ten-second and finishing
 * alerts, and into workoutHasFinished at the end, which moves a plan on to its next workout and
 * then stops the service. Session progress is kept in companion fields and SingleLiveEvents, so
 * screens can read it without binding, and alertRequest lets a screen jump to another interval.
 * Starts, pauses, resumes, stops and jumps refresh one custom notification through
 * updateNotification.
 */
package co.garnobex.aion.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.util.AppUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.model.enums.TimerState
import com.google.firebase.analytics.FirebaseAnalytics
import countdown.CountDownTask
import dagger.hilt.android.AndroidEntryPoint
import app.cache.AnalyticsLogger.logEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import events.SingleLiveEvent
import app.di3.AppComponent as DataRepository
import service.timers.IntervalTimer
import services.BaseTimerService
import app.util.AppUtils.formatDuration
import app.util.AppUtils.isQOrLater
import app.util.AppUtils.roundToOneDecimal
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TimerService : BaseTimerService() {
    /**
     * The session's intervals as read from the ACTION_START intent; currentIndex indexes into this
     * list, and calculateRemainingTime sums the durations from a given position to its end.
     */
    var intervals: ArrayList<Interval>? = null
    @Inject
    lateinit var dataRepository: DataRepository
    /**
     * Holds the most recently created player only; each playSound call replaces it, and onDestroy
     * releases whichever one is held last.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Kept so that vibrate and onDestroy can cancel a pattern that is still running before a new
     * one starts or the service ends.
     */
    var vibrator: Vibrator? = null
    /**
     * Set to null first and assigned in onCreate; the init callback reads this field to set the
     * language.
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Returning null means clients cannot bind to the service; they talk to it only through start
     * intents and the companion state.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        const val ACTION_START = "aion_ACTION_START"
        const val ACTION_PAUSE = "aion_ACTION_PAUSE"
        const val ACTION_RESUME = "aion_RESUME"
        const val ACTION_STOP = "aion_STOP"
        const val EXTRA_INTERVAL_NAME = "EXTRA.INTERVAL_NAME"
        const val EXTRA_STARTED_WORKOUT = "EXTRA.STARTED_WORKOUT"
        const val EXTRA_IGNORE_AUTO_START = "EXTRA.IGNORE_AUTO_START"
        const val EXTRA_START_FROM_INDEX = "EXTRA.START_FROM_INDEX"
        const val EXTRA_RETURN_STOP_STATE = "EXTRA.RETURN_STOP_STATE"

        /**
         * Added to intervalElapsed for the notification progress bar and for the duration logged
         * on stop; reset to 0 on each ACTION_START.
         */
        @JvmField
        var completedTime: Long = 0
        /**
         * Shown as the notification's total time after intervalElapsed is added; stopTimer resets
         * it to 0.
         */
        @JvmField
        var elapsedTime: Long = 0
        @JvmField
        var intervalElapsed: Long = 0
        /**
         * Set by calculateRemainingTime to the sum of the durations from the current interval to
         * the last one; the notification subtracts intervalElapsed from it.
         */
        @JvmField
        var remainingTime: Long = 0
        @JvmField
        val timerState = SingleLiveEvent<Int>()
        /**
         * True from ACTION_START until stopTimer or onDestroy; the alertRequest observer ignores
         * requests while it is false.
         */
        @JvmField
        var isRunning = false

        /**
         * Carries the index of the interval that a screen wants to move to; onCreate observes it
         * with the service as lifecycle owner.
         */
        @JvmField
        val alertRequest = SingleLiveEvent<Int>()

        @JvmField
        val tickTime = SingleLiveEvent<Long>()

        /**
         * Copied from the start intent; the notification, the sounds and the do-not-disturb
         * handling all read its settings, and the progress bar dereferences it with !!.
         */
        @JvmField
        var startedWorkout: Workout? = null

        /**
         * Set by pauses and cleared by resumes and starts; the alertRequest observer uses it to
         * choose between restarting now and deferring the restart to ACTION_RESUME.
         */
        @JvmField
        var isPaused = false
        /**
         * Fires only when the remaining value equals tenSecondsRemainedTime exactly, so each
         * interval gets one alert at that tick. The sound is looked up in raw resources from the
         * interval's sound name, and a stored URI takes precedence when there is one.
         */
        fun checkTenSecondsAlert(
            service: TimerService,
            millisUntilFinished: Long
        ) {
            // The !! on tenSecondsRemainedSoundName is evaluated only after both checks pass, so a
            // missing name matters only for intervals that have this alert turned on.
            if (service.currentInterval?.tenSecondsRemained == true &&
                millisUntilFinished == service.currentInterval?.tenSecondsRemainedTime
            ) {
                playAlertSound(
                    service,
                    service.currentInterval?.tenSecondsRemainedSoundUri,
                    service.resources.getIdentifier(
                        service.toResourceName(service.currentInterval?.tenSecondsRemainedSoundName!!),
                        "raw",
                        service.packageName
                    )
                )
            }
        }

        /**
         * Fires whenever the time spent in the interval is a multiple of periodicAlert. For
         * example, with a duration of 60 and a period of 15 it fires at the remaining values 60,
         * 45, 30, 15 and 0, because an elapsed value of 0 also divides evenly.
         */
        fun checkPeriodicAlert(
            service: TimerService,
            millisUntilFinished: Long
        ) {
            // The > 0 check comes before the modulo, so a period of 0 never reaches a division by
            // zero.
            if (service.currentInterval?.periodicAlertEnabled == true && service.currentInterval?.periodicAlert!! > 0) {
                if ((service.currentInterval?.duration!! - millisUntilFinished) % service.currentInterval?.periodicAlert!! == 0L) {
                    playAlertSound(
                        service,
                        service.currentInterval?.periodicAlertSoundUri,
                        service.resources.getIdentifier(
                            service.toResourceName(service.currentInterval?.periodicAlertSoundName!!),
                            "raw",
                            service.packageName
                        )
                    )
                }
            }
        }

        /**
         * When the remaining value reaches 3, this launches three 200 ms vibrations one second
         * apart. They run in the service's lifecycleScope, so destroying the service cancels any
         * that have not played yet.
         */
        fun checkFinishingAlert(
            service: TimerService,
            millisUntilFinished: Long
        ) {
            if (service.currentInterval?.finishingAlert == true && millisUntilFinished.toInt() == 3) {
                service.lifecycleScope.launch {
                    repeat(3) {
                        service.vibrate(longArrayOf(0, 200))
                        delay(1000)
                    }
                }
            }
        }

        /**
         * Half the duration uses integer division, so a duration of 45 gives 22 and the alert
         * fires when 22 remains. The null check on half covers a missing current interval.
         */
        fun checkMidAlert(
            service: TimerService,
            millisUntilFinished: Long
        ) {
            val half = service.currentInterval?.duration?.let { it / 2 }
            if (half != null && millisUntilFinished == half && service.currentInterval?.midAlert == true) {
                playAlertSound(
                    service,
                    service.currentInterval?.midAlertSoundUri,
                    service.resources.getIdentifier(
                        service.toResourceName(service.currentInterval?.midAlertSoundName!!),
                        "raw",
                        service.packageName
                    )
                )
            }
        }

        /**
         * Every alert sound goes through playSound with the check flag set, so the workout's
         * vibration setting also adds a 200 ms buzz.
         */
        private fun playAlertSound(
            service: TimerService,
            uri: String?,
            resourceId: Int
        ) {
            service.playSound(uri, resourceId, longArrayOf(0, 200), true)
        }

        @JvmField
        var intervalColor: String? = null
        /**
         * Position of the running interval in intervals. ACTION_START and alertRequest set it, and
         * stopTimer resets it to 0.
         */
        @JvmField
        var currentIndex = 0

        // The names the screens read the running session under.
        val currentWorkout: Workout? get() = startedWorkout
        val runningWorkout: Workout? get() = startedWorkout
        val currentIntervalIndex: Int get() = currentIndex
        val currentColor: String? get() = intervalColor
        // Seconds left in the current interval.
        val timeLeft: SingleLiveEvent<Long> get() = tickTime
        /**
         * Reads 0 when tickTime has not received a value yet.
         */
        val currentIntervalTime: Long get() = tickTime.value ?: 0L
        // The running-timer shortcut shows while a session is started and not stopped.
        val showRipple: LiveData<Boolean> = timerState.map { it != TimerState.STATE_STOPPED.state }
    }

    // The interval timer's calls into the service.
    fun checkMidAlert(millisUntilFinished: Long) = Companion.checkMidAlert(this, millisUntilFinished)
    /**
     * Each wrapper passes this instance to the companion function of the same name, so the timer
     * needs only a reference to the service.
     */
    fun checkPeriodicAlert(millisUntilFinished: Long) = Companion.checkPeriodicAlert(this, millisUntilFinished)
    fun checkTenSecondsAlert(millisUntilFinished: Long) = Companion.checkTenSecondsAlert(this, millisUntilFinished)
    fun checkFinishingAlert(millisUntilFinished: Long) = Companion.checkFinishingAlert(this, millisUntilFinished)
    fun playAlertSound(uri: String?, resourceId: Int) = Companion.playAlertSound(this, uri, resourceId)
    // An interval without auto-start waits for the user to resume it.
    fun pauseTimer() = stopTimerAfterAlert()
    /**
     * Without the JvmName, this extension would compile to the same JVM signature as
     * toResourceName(String) below and clash with it; it forwards the receiver to that method.
     */
    @JvmName("resourceNameOf")
    fun String.toResourceName() = toResourceName(this)

    /**
     * The wake lock is acquired with no timeout and is released only in onDestroy, so the CPU
     * stays awake for the service's whole life.
     */
    override fun onCreate() {
        super.onCreate()
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        mWakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "aion:TimerService"
        )
        mWakeLock.acquire()
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        if (isQOrLater) {
            // The filter is saved here, before any ACTION_START can switch to priority mode, so
            // that onDestroy restores the user's own setting and not the one the service applied.
            val prefManager = dataRepository.prefManager
            prefManager.editor.putInt(
                getString(R.string.previous_interruption_filter_key),
                notificationManager.currentInterruptionFilter
            )
            prefManager.editor.apply()
            // Records whether do-not-disturb was already on when the service was created;
            // canPlaySound uses this to stay silent only in that case.
            if (notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY ||
                notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_NONE
            ) {
                dndWasActive = true
            }
        }
        textToSpeech = null
        // The callback reads the textToSpeech field, which is assigned once the constructor
        // returns, so the language is set after init succeeds.
        // The engine picked in the TTS settings, stored by its label; the default one when none matches.
        val engineLabel = dataRepository.prefManager.getStringRes(R.string.selected_tts_engine, "")
        // The engine is matched by the label it shows in the system TTS settings; a null package
        // makes TextToSpeech use the default engine.
        val enginePackage = packageManager.queryIntentServices(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0)
            .find { it.loadLabel(packageManager).toString() == engineLabel }?.serviceInfo?.packageName
        textToSpeech = TextToSpeech(dataRepository.context, { status: Int ->
            if (status == TextToSpeech.SUCCESS) {
                // The language picked in the TTS settings; English when none is.
                textToSpeech?.language = AppUtils.localeForName(dataRepository.prefManager.getStringRes(R.string.tts_lang, "")!!)
            }
        }, enginePackage)
        // With the service as lifecycle owner, alert requests are handled only while the service
        // is alive.
        // The screen's Next and Previous ask for the interval they move to: the session moves there
        // with its start alert and a whole countdown (at the resume, when paused). At an interval's
        // end the screen asks for the one the timer has moved to and alerted already.
        alertRequest.observe(this) {
            // A request for the index that is already running is a no-op, which stops the
            // end-of-interval request from restarting an interval that the timer has already moved
            // to.
            if (!isRunning || it == currentIndex) return@observe
            currentIndex = it
            // The index must be within intervals, because the list is read with !! and a direct
            // index.
            currentInterval = intervals!![it]
            intervalColor = currentInterval?.color
            // Recomputes the remaining total from the new position, so the notification's
            // remaining text jumps along with the interval.
            calculateRemainingTime(it)
            if (isPaused) {
                // Clearing awaitingResume as well sends the next ACTION_RESUME into the
                // restartPending branch, which plays the start alert and runs the new interval in
                // full.
                restartPending = true
                awaitingResume = false
                updateNotification(currentInterval!!.duration, ACTION_PAUSE)
            } else {
                playStartAlert()
                // The timer takes milliseconds, so the interval duration is multiplied by 1000.
                timer?.restart(currentInterval!!.duration * 1000)
                updateNotification(currentInterval!!.duration, ACTION_START)
            }
        }
    }

    override fun onDestroy() {
        // Cleared first so that an alertRequest arriving during teardown is ignored.
        isRunning = false
        if (mWakeLock.isHeld) {
            mWakeLock.release()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        // Only the last player is released here; earlier ones release themselves in their
        // completion listener.
        if (mediaPlayer != null) mediaPlayer!!.release()
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
        timer = null
        // This mirrors the condition under which ACTION_START switched to priority mode, so the
        // filter is restored only when the service may have changed it.
        if (isQOrLater && notificationManager.isNotificationPolicyAccessGranted &&
            startedWorkout != null && startedWorkout!!.doNotDisturb
        ) {
            val prefManager = dataRepository.prefManager
            val filterKey = getString(R.string.previous_interruption_filter_key)
            var previousFilter = NotificationManager.INTERRUPTION_FILTER_ALL
            try {
                // If reading the saved value throws, the filter falls back to
                // INTERRUPTION_FILTER_ALL.
                previousFilter = prefManager.prefs.getInt(
                    filterKey,
                    NotificationManager.INTERRUPTION_FILTER_ALL
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notificationManager.setInterruptionFilter(previousFilter)
        }
        super.onDestroy()
    }

    var currentInterval: Interval? = null
    var totalSeconds = 0.0
    var timeDivisor = 0
    /**
     * With START_REDELIVER_INTENT, the system delivers the last intent again if it kills and
     * recreates the service, so a START can arrive a second time with the same extras.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            val action = intent.action
            when (action) {
                ACTION_START -> {
                    // A START while a timer is already running cancels the old timer first, so two
                    // countdowns never drive the same session.
                    if (timer != null) {
                        timer!!.cancel()
                        timer!!.purge()
                    }
                    isRunning = true
                    totalSeconds = 0.0
                    // A session's completed time starts from 0.
                    completedTime = 0
                    if (intervals != null) {
                        intervals!!.clear()
                    }
                    // Any earlier list is cleared and replaced by the one in the intent; the extra
                    // may be absent, which leaves intervals null.
                    intervals = intent
                        .getParcelableArrayListExtra(EXTRA_INTERVAL_NAME)
                    startedWorkout = intent
                        .getParcelableExtra(EXTRA_STARTED_WORKOUT)
                    val ignoreAutoStart =
                        intent.getBooleanExtra(
                            EXTRA_IGNORE_AUTO_START,
                            false
                        )
                    val startIndex =
                        intent.getIntExtra(EXTRA_START_FROM_INDEX, 0)
                    // An index of 0 or less starts the session from the first interval.
                    currentIndex = if (startIndex > 0) startIndex else 0
                    // Computed before currentInterval is assigned; it reads only intervals and the
                    // index.
                    calculateRemainingTime(currentIndex)
                    // Priority mode is applied only when the workout asks for do-not-disturb and
                    // the app holds notification-policy access, because setInterruptionFilter
                    // requires that access.
                    if (isQOrLater && notificationManager.isNotificationPolicyAccessGranted && startedWorkout != null && startedWorkout!!.doNotDisturb
                    ) {
                        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY)
                    }
                    if (intervals != null && intervals!!.size > 0) {
                        // startIndex must be less than the list size, because values above 0 are
                        // used as given.
                        currentInterval = intervals!![currentIndex]
                        intervalColor = currentInterval?.color
                    }

                    // A startAlertType of 1 plays the start sound, and any other value speaks the
                    // interval name; playStartAlert makes the same choice for later intervals.
                    if (currentInterval?.startAlertType == 1) {
                        playStartSound()
                    } else {
                        speakStartName()
                    }
                    val intervalMillis = if (currentInterval != null)
                        currentInterval!!.duration * 1000
                    else
                        0L

                    // The timer takes this instance so that it can call the alert wrappers,
                    // pauseTimer and workoutHasFinished.
                    timer = IntervalTimer(intervalMillis, this)
                    timer!!.start()
                    updateNotification(
                        if (currentInterval == null) 0 else currentInterval!!.duration,
                        ACTION_START
                    )
                    // Stores the workout id, the interval id and the color, with "" for any that
                    // are missing, so other parts of the app can see which session is running.
                    val prefManager = dataRepository.prefManager
                    prefManager.putStringRes(
                        R.string.selected_workout_id,
                        startedWorkout?.id ?: ""
                    )
                    prefManager.putStringRes(
                        R.string.interval_id,
                        currentInterval?.id ?: ""
                    )
                    prefManager.putStringRes(R.string.interval_color, intervalColor ?: "")
                    isPaused = false
                }
                ACTION_PAUSE -> {
                    isPaused = true
                    if (timer != null) {
                        // Cancelling the task stops the countdown; resuming builds a new
                        // CountDownTask from millisRemaining.
                        timer!!.task.cancel()
                        timer!!.onPause()
                    }
                    // Passing -1 leaves the time text as it is and updates only the buttons.
                    updateNotification(-1, ACTION_PAUSE)
                }
                ACTION_RESUME -> {
                    isPaused = false
                    // Set when a screen moved to another interval while paused, so the new
                    // interval starts from its full duration along with its start alert.
                    if (restartPending) {
                        playStartAlert()
                        restartPending = false
                        timer?.restart(currentInterval!!.duration * 1000)
                    } else if (currentInterval!!.autoStart || !awaitingResume) {
                        if (timer != null) {
                            // Continue from the time left when the timer was paused
                            val millisRemaining = timer!!.millisRemaining
                            timer!!.task = CountDownTask(timer!!, millisRemaining)
                            // Setting startTime to -1 appears to let start() record a fresh start
                            // time for the resumed countdown.
                            timer!!.startTime = -1L
                            timer!!.start()
                            timer!!.onResume()
                        }
                    } else {
                        // Reached only after stopTimerAfterAlert on an interval without
                        // auto-start: the interval begins from its full duration with its start
                        // alert.
                        playStartAlert()
                        awaitingResume = false
                        timer?.restart(currentInterval!!.duration * 1000)
                    }

                    updateNotification(-1, ACTION_RESUME)
                }
                ACTION_STOP -> {
                    stopTimer(intent)
                }
                else -> {
                    // Any other action, such as a redelivered intent with no known action, only
                    // clears the pause flag.
                    isPaused = false
                }
            }
        }
        return START_REDELIVER_INTENT
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task from recents ends the session, and onDestroy then releases the
        // wake lock and restores the filter.
        stopSelf()
    }

    /**
     * Called from ACTION_STOP and, with a null intent, from workoutHasFinished.
     */
    fun stopTimer(intent: Intent?) {
        val workoutName = startedWorkout?.name
        if (workoutName != null) {
            // Sent as a string of completedTime plus intervalElapsed, for example 120 + 15 gives
            // "135". This is read before the fields below are reset to 0.
            val workoutValue = "" + (completedTime + intervalElapsed)
            val bundle = Bundle()
            bundle.putString("name", workoutName)
            bundle.putString("duration", workoutValue)
            mAnalytics.logEvent("Workout_duration", bundle)
        }
        // The state is posted unless the intent explicitly sets the extra to false; a null intent
        // counts as true.
        val returnStop = intent?.getBooleanExtra(EXTRA_RETURN_STOP_STATE, true) ?: true
        if (timer != null) timer!!.task.cancel()
        currentIndex = 0
        isRunning = false
        totalSeconds = 0.0
        elapsedTime = 0
        intervalElapsed = 0
        remainingTime = 0
        if (returnStop) timerState.value = TimerState.STATE_STOPPED.state
        // The notification is left showing the first interval with only the Start button visible,
        // before stopSelf ends the service.
        currentInterval = intervals?.firstOrNull()
        intervalColor = currentInterval?.color
        updateNotification(
            if (currentInterval == null) 0 else currentInterval!!.duration,
            ACTION_STOP
        )
        stopSelf()
    }

    /**
     * Calculate the remaining time
     *
     * @param fromIndex From which index to sum
     * @return Summed duration of the remaining intervals
     */
    fun calculateRemainingTime(fromIndex: Int): Long {
        // fromIndex must be between 0 and the list size, or subList throws. For durations 30, 45
        // and 60, fromIndex 1 gives 105, and fromIndex 3 gives 0.
        remainingTime = 0
        if (intervals != null) {
            for (interval in intervals!!.subList(fromIndex, intervals!!.size)) {
                remainingTime += interval.duration.toLong()
            }
        }
        return remainingTime
    }

    var awaitingResume = false

    /**
     * Pauses the timer and waits for the user to resume the interval.
     */
    fun stopTimerAfterAlert() {
        // Reached through pauseTimer. Unlike ACTION_PAUSE, it posts the paused state to timerState
        // and sets awaitingResume, so the next resume restarts the interval instead of continuing
        // it.
        isPaused = true
        timerState.value = TimerState.STATE_PAUSED.state
        if (timer != null) {
            timer!!.task.cancel()
            timer!!.onPause()
        }
        updateNotification(-1, ACTION_PAUSE)
        awaitingResume = true
    }

    var restartPending = false

    fun accumulateTime(spentOneInterval: Long) {
        // The milliseconds are converted to seconds, divided by timeDivisor and rounded with
        // roundToOneDecimal at each step. timeDivisor stays at 0 unless something outside this
        // class sets it.
        val spentSeconds = roundToOneDecimal(roundToOneDecimal(spentOneInterval.toDouble() / 1000) / timeDivisor)
        totalSeconds = roundToOneDecimal(totalSeconds + spentSeconds)
    }

    /**
     * Builds the raw resource name of a sound: words joined by "_",
     * the first letter lowercased.
     */
    fun toResourceName(soundName: String): String {
        // Only the first word has its first letter lowercased, and later words keep their case, so
        // "Short Beep Sound" becomes "short_Beep_Sound". An empty name gives an empty result.
        var resourceName = ""
        soundName.split(" ").forEachIndexed { index, word ->
            resourceName = if (index == 0) {
                resourceName + word.replaceFirstChar { it.lowercaseChar() }
            } else {
                resourceName + "_" + word
            }
        }
        return resourceName
    }

    /**
     * Assigned in onCreate; onDestroy checks isHeld before releasing it.
     */
    lateinit var mWakeLock: PowerManager.WakeLock
    /**
     * Created on ACTION_START and set to null in onDestroy; the other actions skip it or use ?.
     * while it is null.
     */
    var timer: IntervalTimer? = null
    var dndWasActive = false
    @Inject
    lateinit var notificationManager: NotificationManager
    /**
     * Built once, on the first call to updateNotification; later calls change only its texts and
     * button visibility.
     */
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * The millisUntilFinished argument is -1 for updates that change only buttons. The action
     * selects the set of buttons to show, and an empty action keeps the current ones.
     */
    fun updateNotification(millisUntilFinished: Long, action: String?) {
        if (notificationBuilder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Channel
                val notificationChannel = NotificationChannel(
                    "aion_application",
                    "aion_application_name",
                    NotificationManager.IMPORTANCE_LOW
                )
                // Notification channels exist only from Android O on, and creating a channel that
                // already exists has no effect.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            //RemoteViews
            val collapsedRemoteView = RemoteViews(
                packageName,
                R.layout.layout_timer_notification
            )
            val expandedRemoteView = RemoteViews(
                packageName,
                R.layout.layout_timer_big_notification
            )
            ResourcesCompat.getFont(this, R.font.app_font)
            // Each button has its own request code, so the four PendingIntents stay separate. They
            // are made only when the builder is first built, so they carry the intervals and
            // workout held at that time.
            collapsedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_pause,
                createActionIntent(ACTION_PAUSE, 77)
            )
            collapsedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_resume,
                createActionIntent(ACTION_RESUME, 78)
            )
            collapsedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_stop,
                createActionIntent(ACTION_STOP, 79)
            )
            collapsedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_start,
                createActionIntent(ACTION_START, 80)
            )
            expandedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_pause,
                createActionIntent(ACTION_PAUSE, 77)
            )
            expandedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_resume,
                createActionIntent(ACTION_RESUME, 78)
            )
            expandedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_stop,
                createActionIntent(ACTION_STOP, 79)
            )
            expandedRemoteView.setOnClickPendingIntent(
                R.id.notification_button_start,
                createActionIntent(ACTION_START, 80)
            )

            //Intent and PendingIntent
            val intent = Bundle()
            intent.putBoolean("startSpecialWorkout", true)
            intent.putInt("category", -1)
            intent.putInt("mode", TimerFragmentMode.MODE_RUNNING.mode)
            val pendingIntent = NavDeepLinkBuilder(this)
                .setGraph(R.xml.nav_graph)
                .setDestination(R.id.timerFragment)
                .setArguments(intent)
                .createPendingIntent()
            notificationBuilder =
                NotificationCompat.Builder(this, "aion_application")
            notificationBuilder!!.priority = NotificationCompat.PRIORITY_HIGH
            notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher_round)
            notificationBuilder!!.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher_round
                )
            )
            notificationBuilder!!.setAutoCancel(false)
            // The notification is not marked ongoing; it stays in place because startForeground
            // attaches it to the service.
            notificationBuilder!!.setOngoing(false)
            notificationBuilder!!.color = ContextCompat.getColor(this, R.color.colorPrimary)
            notificationBuilder!!.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            notificationBuilder!!.setContentIntent(pendingIntent)
            notificationBuilder!!.setCustomContentView(collapsedRemoteView)
            notificationBuilder!!.setCustomBigContentView(expandedRemoteView)
            notificationBuilder!!.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        val formattedDuration: String =
            if (millisUntilFinished != -1L) {
                formatDuration(millisUntilFinished, "%02d:%02d:%02d")
            } else ""
        if (millisUntilFinished != -1L) {
            // "HH:MM:SS" is cut to "HH:MM" for values of 3600 and above and to "MM:SS" otherwise, so
            // "01:02:03" shows as "01:02" or "02:03".
            notificationBuilder!!.bigContentView.setTextViewText(
                R.id.notification_main_title, if (millisUntilFinished >= 3600) formattedDuration.substring(
                    0,
                    5
                ) else formattedDuration.substring(3, formattedDuration.length)
            )
            notificationBuilder!!.contentView.setTextViewText(
                R.id.notification_main_title, if (millisUntilFinished >= 3600) formattedDuration.substring(
                    0,
                    5
                ) else formattedDuration.substring(3)
            )
        }
        // The bar's maximum is the workout's total duration and its progress is completedTime plus
        // intervalElapsed; startedWorkout must be set before any update.
        notificationBuilder!!.bigContentView.setProgressBar(
            R.id.notification_horizontal_progressbar,
            startedWorkout!!.duration.toInt(), completedTime.toInt() + intervalElapsed.toInt(), false
        )
        // Shows remainingTime minus intervalElapsed; for example, 300 remaining with 20 spent in
        // this interval shows 280.
        notificationBuilder!!.bigContentView.setTextViewText(
            R.id.notification_elapsed,
            formatDuration(remainingTime - intervalElapsed)
        )
        notificationBuilder!!.bigContentView.setTextViewText(
            R.id.notification_total_time,
            formatDuration(elapsedTime + intervalElapsed)
        )
        // Names are rewritten on start, stop, pause and resume; a tick ("") keeps the text set earlier.
        if (!action.isNullOrEmpty()) {
            notificationBuilder!!.bigContentView
                .setTextViewText(R.id.notification_secondary_title, currentInterval?.name)
            notificationBuilder!!.contentView
                .setTextViewText(R.id.notification_secondary_title, currentInterval?.name)
            notificationBuilder!!.bigContentView
                .setTextViewText(R.id.notification_workout_name, startedWorkout?.name)
            notificationBuilder!!.contentView
                .setTextViewText(R.id.notification_workout_name, startedWorkout?.name)
        }
        // Paused shows Resume and Stop, stopped shows only Start, and running shows only Pause.
        // Pause and stop post the notification and return, while start and resume fall through to
        // the shared startForeground call.
        when (action) {
            ACTION_PAUSE -> {
                notificationBuilder?.bigContentView
                    ?.setViewVisibility(R.id.notification_button_pause, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_resume, View.VISIBLE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_stop, View.VISIBLE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_start, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_pause, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_resume, View.VISIBLE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_stop, View.VISIBLE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_start, View.GONE)
                startForeground(1234, notificationBuilder!!.build())
                return
            }
            ACTION_STOP -> {
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_pause, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_resume, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_stop, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_start, View.VISIBLE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_pause, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_resume, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_stop, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_start, View.VISIBLE)
                startForeground(1234, notificationBuilder!!.build())
                return
            }
            ACTION_RESUME, ACTION_START -> {
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_pause, View.VISIBLE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_resume, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_stop, View.GONE)
                notificationBuilder!!.bigContentView
                    .setViewVisibility(R.id.notification_button_start, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_pause, View.VISIBLE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_resume, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_stop, View.GONE)
                notificationBuilder!!.contentView
                    .setViewVisibility(R.id.notification_button_start, View.GONE)
            }
            else -> {
            }
        }
        // Using the same id on every call replaces the existing notification instead of adding a
        // new one.
        startForeground(1234, notificationBuilder!!.build())
    }

    @Inject
    lateinit var mAnalytics: FirebaseAnalytics
    /**
     * The intent targets this service with the current intervals and workout.
     * EXTRA_IGNORE_AUTO_START is set to true, so a Start pressed in the notification carries the
     * same session data.
     */
    fun createActionIntent(action: String, requestCode: Int): PendingIntent {
        val intent = Intent(this, TimerService::class.java)
        intent.action = action
        intent.putParcelableArrayListExtra(
            EXTRA_INTERVAL_NAME, intervals
        )
        intent.putExtra(EXTRA_STARTED_WORKOUT, startedWorkout)
        intent.putExtra(EXTRA_IGNORE_AUTO_START, true)
        // FLAG_IMMUTABLE keeps the system from changing the intent, and FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent with the same request code.
        return PendingIntent.getService(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Used for every interval after the first, both when a screen moves to one and when a restart
     * is resumed.
     */
    fun playStartAlert() {
        if (currentInterval?.startAlertType == 1) {
            playStartSound()
        } else {
            speakStartName()
        }
    }

    fun playStartSound() {
        // The interval's startAlert flag governs the start alert whether it is a sound or the
        // spoken name.
        if (currentInterval?.startAlert == true)
            playAlertSound(
                this,
                currentInterval?.startAlertSoundUri,
                resources.getIdentifier(
                    toResourceName(currentInterval?.startAlertSoundName!!),
                    "raw",
                    packageName
                )
            )
    }

    fun speakStartName() {
        if (currentInterval?.startAlert == true) {
            val name = currentInterval?.name ?: ""
            if (startedWorkout != null && !startedWorkout!!.mute && canPlaySound()) {
                val params = Bundle()
                // Workout volume runs from 0 to 100 and is scaled to the engine's 0 to 1 range, so
                // 80 becomes 0.8. QUEUE_FLUSH drops any announcement that has not finished.
                params.putFloat("volume", startedWorkout!!.volume.toFloat() / 100)
                textToSpeech?.speak(name, TextToSpeech.QUEUE_FLUSH, params, "")
            }
            // Vibration is checked separately from mute and from canPlaySound, so a muted workout
            // still vibrates.
            if (startedWorkout != null && startedWorkout!!.vibration) {
                vibrate(longArrayOf(0, 200))
            }
        }
    }

    //Check if sound can be played with the current priority mode
    fun canPlaySound(): Boolean {
        // Below Android 10 (Q) the interruption filter is not checked.
        if (!isQOrLater) return true
        if (notificationManager.currentInterruptionFilter
            == NotificationManager.INTERRUPTION_FILTER_ALL
        ) return true
        // When the filter is not ALL, sound is blocked only if do-not-disturb was already on when
        // the service was created, so the priority mode the service sets itself does not silence
        // it.
        return if (dndWasActive) {
            false
        } else true
    }

    fun playSound(
        strUri: String?, resourceId: Int, vibratePattern: LongArray,
        check: Boolean
    ) {
        if (startedWorkout != null && !startedWorkout!!.mute && canPlaySound()) {
            // A stored URI takes precedence over the raw resource id. MediaPlayer.create returns
            // null when it fails, which is why the calls below use ?.
            mediaPlayer =
                if (strUri != null) MediaPlayer.create(this, Uri.parse(strUri)) else MediaPlayer.create(
                    this,
                    resourceId
                )
            // Each player releases itself when it finishes, so several overlapping alerts do not
            // leak players.
            mediaPlayer?.setOnCompletionListener { player -> player.release() }
            mediaPlayer?.setVolume(
                startedWorkout!!.volume.toFloat() / 100,
                startedWorkout!!.volume.toFloat() / 100
            )
            mediaPlayer?.start()
        }
        if (startedWorkout != null && startedWorkout!!.vibration && check) {
            vibrate(vibratePattern)
        }
    }

    fun vibrate(vibratePattern: LongArray) {
        // A running pattern is cancelled first, so a new alert replaces the old buzz instead of
        // overlapping it.
        if (vibrator != null) vibrator!!.cancel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 plays the waveform once; the pattern 0, 200 means no delay and
            // then 200 ms of vibration.
            vibrator?.vibrate(VibrationEffect.createWaveform(vibratePattern, -1))
        } else {
            vibrator?.vibrate(vibratePattern, -1)
        }
    }

    suspend fun workoutHasFinished() {
        startedWorkout?.name?.let { workoutName ->
            mAnalytics.logEvent("Workout_completed", workoutName)
        }
        // The 700 ms buzz is not tied to the workout's vibration setting, so it plays at the end
        // of every workout.
        vibrate(longArrayOf(0, 700))
        if (startedWorkout?.finishAlert == true)
            playAlertSound(
                this,
                startedWorkout?.finishAlertUri,
                resources.getIdentifier(
                    toResourceName(startedWorkout?.finishAlertSoundName!!), "raw",
                    packageName
                )
            )
        // The block is awaited and stopTimer runs after it, so the finish sound has at least 1.5 s
        // before stopSelf leads to onDestroy, which releases the player.
        lifecycleScope.async {
            delay(1500)
            if (startedWorkout?.planeId.isNullOrEmpty())
                return@async

            val workouts = dataRepository.databaseManager.workoutRepository()
                .getWorkoutsByPlaneId(startedWorkout!!.planeId!!)
            // The result is -1 if the workout is not in the list; that still gives index 0 below,
            // as long as the list is not empty.
            val currentPosition = workouts.indexOfFirst { it.id == startedWorkout!!.id }
            // The workout after the finished one becomes the plan's default, wrapping to the first
            val defaultWorkoutID =
                if (workouts.size - 1 > currentPosition) workouts[currentPosition + 1].id
                else workouts[0].id
            dataRepository.databaseManager.planDao()
                .updateTargetWorkoutId(startedWorkout!!.planeId!!, defaultWorkoutID)
            // The finished workout's lastTimeStarted value is written onto the workout that is now
            // the plan's default.
            dataRepository.databaseManager.workoutRepository()
                .updateLastTimeStarted(
                    startedWorkout!!.lastTimeStarted,
                    defaultWorkoutID
                )
        }.await()
        //Stop Timer
        stopTimer(null)
    }
}

/**
 * Evaluated on each read, so every check calls AppUtils.isQOrLater() again.
 */
private val isQOrLater: Boolean get() = AppUtils.isQOrLater()

/**
 * The single-argument form passes a null format; the notification's elapsed and total texts use
 * it, while the time title calls the two-argument form directly.
 */
private fun formatDuration(totalSeconds: Long) = AppUtils.formatDuration(totalSeconds, null)
