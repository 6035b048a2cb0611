/*
 * Holds the workout editor's state: a workout, its intervals and exercises, an optional reminder,
 * and LiveData events the screen observes. Loading and default naming are delegated to top-level
 * helpers that get this view model and report back through workoutData and title. A newly created
 * interval triggers a total-duration sum on the IO dispatcher; the workout is then upserted with
 * that total. saveIntervals writes a snapshot of intervals and then the workout. Most methods read
 * the lateinit workout, so it has to be assigned first, and hasWorkout tells whether it is.
 */
package co.garnobex.aion.ui.fragment.workout

import android.app.PendingIntent
import android.content.Intent
import androidx.lifecycle.viewModelScope
import co.garnobex.aion.R
import co.garnobex.aion.model.WorkoutHeader
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.receiver.AlarmReceiver
import events.SingleLiveEvent
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.ui.SingleLiveEvent as LiveEvent
import app.ui.menu.MenuItemModel
import app.di3.AppComponent
import app.ui.core.CoreViewModel
import app.workout.ui.loadDefaultName
import app.workout.ui.loadWorkout
import app.workout.ui.saveExerciseCoroutine

open class WorkoutFragmentViewModel(private val dataRepo: AppComponent) : CoreViewModel(dataRepo) {
    /**
     * intervals feeds the database writes, menu flags and parent/child queries, while
     * intervalItems is read only by the duration sum.
     */
    @JvmField val intervals = ArrayList<Interval>()
    @JvmField val intervalItems = ArrayList<Interval>()
    @JvmField val workoutHeaders = ArrayList<WorkoutHeader>()
    @JvmField val filteredWorkoutHeaders = ArrayList<WorkoutHeader>()

    /**
     * The same two header lists under the names the observers use.
     */
    @JvmField val topHeaders = workoutHeaders
    @JvmField val bottomHeaders = filteredWorkoutHeaders
    @JvmField val labels = ArrayList<String>()
    @JvmField val exercises = ArrayList<Exercise>()
    lateinit var workout: Workout
    lateinit var reminder: Reminder
    val isLoading = SingleLiveEvent<Boolean>()
    val isSaving = SingleLiveEvent<Boolean>()
    val title = LiveEvent<String>()
    val hasWarmup = LiveEvent<Boolean>()
    val durationReady = LiveEvent<Boolean>()
    val workoutData = LiveEvent<Workout>()
    /**
     * Written on an IO thread under durationLock but read without it by saveWorkoutSettings, so
     * the value read may be the previous total.
     */
    @JvmField var totalDuration: Long = 0
    private val durationLock = Mutex()
    var workoutSaved = false
    var isEditing = false

    /**
     * Lets callers check the lateinit workout before touching it, which would otherwise throw.
     */
    fun hasWorkout(): Boolean {
        return ::workout.isInitialized
    }

    init {
        isLoading.value = false
    }

    /**
     * Runs on IO and sets the shared field once summed, so readers should wait for durationReady. The
     * copy keeps main-thread edits to intervalItems from breaking the iteration. Example:
     * durations 30, 60 and a type-1 item of 90 give 90.
     */
    fun calculateTotalDuration() = viewModelScope.launch(Dispatchers.IO) {
        // Launches can overlap, and the mutex runs their sums one after another, so the last to
        // take the lock decides totalDuration.
        durationLock.withLock {
            var sum = 0L

            // Items of view type 1 are not counted in the total
            ArrayList(intervalItems).forEach {
                if (it.itemViewType != 1) {
                    sum += it.duration
                }
            }
            totalDuration = sum
        }

        // postValue is used because this coroutine runs off the main thread, where setting the
        // value directly is not allowed.
        durationReady.postValue(true)
    }

    fun createInterval(type: IntervalEnum, parentId: String?, groupId: String?): Interval {
        // The interval is only returned; this method adds it to neither intervals nor
        // intervalItems.
        val interval = Interval(
            id = UUID.randomUUID().toString(),
            workoutId = workout.id,
            parentId = parentId,
            grandParentId = groupId,
            name = if (type.intervalName == IntervalEnum.ROUND.intervalName) {
                // A top-level round is named round, while one nested under a parent is named set.
                if (parentId == null) {
                    dataRepo.context.getString(R.string.round)
                } else {
                    dataRepo.context.getString(R.string.set)
                }
            } else {
                type.intervalName
            },
            duration = Interval.getDefaultDuration(type),
            color = Interval
                .getIntervalDefaultColor(type.intervalName)
                .id,
            repeat = if (type.intervalName == IntervalEnum.ROUND.intervalName) {
                // Rounds default to repeating 4 times and every other type to 1.
                4
            } else {
                1
            },
            type = type.intervalName,
            startAlertSoundName = when {
                // Types not listed here, such as ROUND, get an empty alert sound name.
                type.intervalName == IntervalEnum.PREPARATION.intervalName -> "Aion bell"
                type.intervalName == IntervalEnum.WORK.intervalName -> "Aion bell twice"
                type.intervalName == IntervalEnum.WARMUP.intervalName -> "Aion bell twice"
                type.intervalName == IntervalEnum.COOL_DOWN.intervalName -> "Aion bell twice"
                type.intervalName == IntervalEnum.REST.intervalName -> "Aion bell once"
                else -> ""
            }
        )

        // The sum reads intervalItems, which does not yet hold the interval built above.
        val durationJob = calculateTotalDuration()
        viewModelScope.launch {
            // Waiting for the sum makes the upsert store the new total instead of the one from
            // before.
            durationJob.join()
            saveWorkoutSettings()
        }

        return interval
    }

    fun saveIntervals() {
        viewModelScope.launch {
            // The snapshot keeps later edits to intervals from reaching the insert while it is
            // suspended.
            val list = ArrayList<Interval>(intervals)
            dataRepo.databaseManager.intervalDao().insertIntervals(list)

            // Runs only after the insert has finished, because both steps share this coroutine.
            saveWorkoutSettings()
        }
    }

    fun saveWorkoutSettings() {
        viewModelScope.launch {
            // The flag is set before the upsert is done, so it means a save was started.
            workoutSaved = true
            // Stores whatever totalDuration holds now; nothing is recalculated here.
            workout.duration = totalDuration

            dataRepo.databaseManager.workoutRepository().upsert(workout)
        }
    }

    fun hasExercises(interval: Interval): Boolean {
        return exercises.any { it.intervalId == interval.id }
    }

    fun getTotalReps(intervalId: String): Int {
        // Adds the reps of the interval's exercises, for example 10 and 5 give 15; it gives 0 when
        // there are none.
        return exercises.filter { it.intervalId == intervalId }.map { it.reps }.sum()
    }

    /**
     * Counts only direct children, matched by parentId. For example, children holding 2 and 3
     * exercises give 3, and an interval with no children gives 0.
     */
    fun countMaxExercises(intervalId: String): Int {
        var value = 0
        val childIntervals = intervals.filter { it.parentId == intervalId }

        childIntervals.forEach {
            val size = exercises.filter { exercise ->
                exercise.intervalId == it.id
            }.size
            if (size > value) {
                value = size
            }
        }
        return value
    }

    fun hasChildIntervals(interval: Interval): Boolean {
        return intervals.any { it.parentId == interval.id }
    }

    /**
     * Returns six entries in a fixed order. The warmup and cool down entries pass true only while
     * intervals holds no interval of that type.
     */
    fun buildFullMenuItems(): List<MenuItemModel> {
        val menuItems: ArrayList<MenuItemModel> = ArrayList()

        menuItems.add(
            MenuItemModel(
                dataRepo.context.getString(R.string.warmup),
                R.drawable.ic_warmup,
                !intervals.any { it.type == IntervalEnum.WARMUP.intervalName }
            )
        )

        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.work), R.drawable.ic_work))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.rest), R.drawable.ic_rest))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.repeat_menu_item_title), R.drawable.ic_repeat))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.sub_group), R.drawable.icon_editor_group))

        menuItems.add(
            MenuItemModel(
                dataRepo.context.getString(R.string.cool_down),
                R.drawable.ic_cooldown,
                !intervals.any { it.type == IntervalEnum.COOL_DOWN.intervalName }
            )
        )

        return menuItems
    }

    /**
     * Warmup and cool down always pass false here, work passes the opposite of hasWarmup, and the
     * other entries keep MenuItemModel's default.
     */
    fun buildMenuItems(hasWarmup: Boolean): List<MenuItemModel> {
        val menuItems: ArrayList<MenuItemModel> = ArrayList()

        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.warmup), R.drawable.ic_warmup, false))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.work), R.drawable.ic_work, !hasWarmup))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.rest), R.drawable.ic_rest))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.repeat_menu_item_title), R.drawable.ic_repeat))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.sub_group), R.drawable.icon_editor_group))
        menuItems.add(MenuItemModel(dataRepo.context.getString(R.string.cool_down), R.drawable.ic_cooldown, false))

        return menuItems
    }

    fun createReminder() {
        // Each call makes a new reminder id and replaces any earlier reminder.
        reminder = Reminder(UUID.randomUUID().toString(), workout.id, "")
    }

    /**
     * Set once the list holds an interval; nothing resets it.
     */
    val hasIntervals = SingleLiveEvent<Boolean>()

    /**
     * A new workout gets the next free default name through title, and is stored under it.
     */
    fun prepareNewWorkout() {
        viewModelScope.launch {
            loadDefaultName(this@WorkoutFragmentViewModel)
            workout.name = title.value
            saveWorkoutSettings()
        }
    }

    /**
     * The loaded workout arrives through workoutData.
     */
    fun loadWorkout(workoutId: String?) {
        // The two-argument call resolves to the imported top-level loadWorkout, not to this
        // method.
        viewModelScope.launch { loadWorkout(workoutId, this@WorkoutFragmentViewModel) }
    }

    fun saveExercise(exercise: Exercise) {
        viewModelScope.launch { saveExerciseCoroutine(this@WorkoutFragmentViewModel, exercise) }
    }

    /**
     * The start button hides on scroll only once a workout is loaded; before that the fragment
     * cannot tell whether its timer runs.
     */
    fun isFabAutoHidden(): Boolean {
        return hasWorkout()
    }

    fun createReminderIntent(): PendingIntent {
        return createReminderIntent(this)
    }

    companion object {
        /**
         * Both workout and reminder must be assigned, since their ids go into the intent.
         */
        fun createReminderIntent(viewModel: WorkoutFragmentViewModel): PendingIntent {
            // An explicit intent, so the broadcast reaches only AlarmReceiver.
            val intent = Intent(viewModel.dataRepo.context, AlarmReceiver::class.java)
            intent.putExtra("AION.WORKOUT_ID", viewModel.workout.id)
            intent.putExtra("AION.REMINDER_ID", viewModel.reminder.id)

            // The request code comes from the reminder id, so the same reminder reuses one
            // PendingIntent and FLAG_UPDATE_CURRENT refreshes its extras, while a new reminder id
            // gives a separate one.
            return PendingIntent.getBroadcast(
                viewModel.dataRepo.context,
                viewModel.reminder.id.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
