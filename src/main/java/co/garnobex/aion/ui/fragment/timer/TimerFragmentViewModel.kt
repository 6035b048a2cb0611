/*
 * Holds the timer screen's state and loads its data from the database behind the injected
 * AppComponent. Loading methods either run on viewModelScope with Dispatchers.IO and hand results
 * to observers through SingleLiveEvent.postValue, or are suspend functions the caller runs inside
 * its own coroutine. The action, pauseAction and errorMessage fields are one event object, as are
 * currentWorkout and startedWorkout, so a post to any name reaches every observer of that object.
 * The plain mutable fields hold timer progress (round, lap, seconds, position).
 */
package co.garnobex.aion.ui.fragment.timer

import androidx.lifecycle.viewModelScope
import co.garnobex.aion.R
import co.garnobex.aion.model.Permission
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalEnum
import app.ui.core.CoreViewModel
import app.di3.AppComponent
import events.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.PreviewIntervalCalculator

class TimerFragmentViewModel(val dateRepo: AppComponent) : CoreViewModel(dateRepo) {

    @JvmField val intervalsByWorkout: HashMap<Int, ArrayList<Interval>> = hashMapOf()
    @JvmField val startedWorkout = SingleLiveEvent<Workout?>()
    val errorMessage = SingleLiveEvent<String?>()

    @JvmField var intervals: ArrayList<Interval> = ArrayList()

    @JvmField var currentRound: Int = 1
    /** The preview's page, reset to the first when the timer stops. */
    @JvmField var currentPosition = 0
    @JvmField var lastIntervalIndex = -1

    @JvmField var workoutList: SingleLiveEvent<MutableList<Workout>?> = SingleLiveEvent()
    @JvmField var planList: SingleLiveEvent<List<Plan>?> = SingleLiveEvent()

    @JvmField var isTimerRunning = SingleLiveEvent<Boolean?>()
    @JvmField var isSaving = SingleLiveEvent<Boolean?>()

    @JvmField var isFirstRun: Boolean = true

    @JvmField val currentLap = SingleLiveEvent<Int?>()
    @JvmField val isCompleted = SingleLiveEvent<Boolean?>()
    private val permissions = ArrayList<Permission>()

    @JvmField var maxLaps = 4
    @JvmField var isStarted = SingleLiveEvent<Boolean?>()
    @JvmField var elapsedSeconds = 0
    @JvmField var remainingSeconds = 0

    @JvmField var totalLaps = 0
    @JvmField var lapCount = 0

    private var isPaused = false
    private var isLoading = false

    // The permission dialog's rows and whether the user was sent to the notification or battery
    // settings from it.
    val permissionList: ArrayList<Permission> get() = permissions
    var permissionFlowStarted = false
    var batteryFlowStarted = false
    @JvmField
    val dialogDismissed = SingleLiveEvent<Boolean?>()

    // The service actions (start, pause, stop) go through errorMessage to the fragment's observer.
    @JvmField
    val action: SingleLiveEvent<String?> = errorMessage
    /**
     * Same object as errorMessage and action, so pause requests share their observers.
     */
    @JvmField
    val pauseAction: SingleLiveEvent<String?> = errorMessage
    /**
     * Same object as startedWorkout, so initStartedWorkout's post reaches observers of either
     * name.
     */
    @JvmField
    val currentWorkout: SingleLiveEvent<Workout?> = startedWorkout

    /**
     * A null id is passed on as an empty string.
     */
    suspend fun getPreviewList(workoutId: String?): ArrayList<Interval> = fetchIntervals(workoutId ?: "")

    private suspend fun fetchIntervals(workoutId: String): ArrayList<Interval> {

        val exercises = dateRepo.databaseManager.exerciseDao().getByWorkoutId(workoutId)
        val plannedIntervals =
            dateRepo.databaseManager.intervalDao().getIntervalsByWorkoutId(workoutId)


        // Combines the planned intervals with the workout's exercises into the preview rows; the
        // result is copied into a new ArrayList.
        val itemList = PreviewIntervalCalculator.calculateInitial(plannedIntervals, exercises)

        return ArrayList(itemList)

    }


    /**
     * Sums the repeat count of each top-level ROUND interval that has at least one ROUND child,
     * e.g. two such rounds with repeats 3 and 2 give 5 laps.
     */
    suspend fun evaluateTotalLaps(workoutId: String): Int {
        try {
            var laps = 0
            // Fetch the round intervals of the workout
            val allIntervals = dateRepo.databaseManager.intervalDao()
                .getTopLevelIntervals(workoutId, IntervalEnum.ROUND.intervalName)


            for (interval in allIntervals) {
                val intervals = dateRepo.databaseManager.intervalDao().getChildIntervals(
                    interval.id,
                    IntervalEnum.ROUND.intervalName
                )
                // Rounds without nested rounds add nothing to the lap count.
                if (intervals.isNotEmpty()) {
                    laps = laps + interval.repeat
                }
            }

            // A sum of zero, meaning no nested rounds, counts as one lap; any exception while
            // reading also yields 1.
            return if (laps==0) 1 else laps
        } catch (exception: Exception) {
            exception.printStackTrace()
            return 1
        }
    }


    fun loadWorkoutList(category: Int, workoutId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val workouts =
                dateRepo.databaseManager.workoutRepository().getWorkoutsByCategoryId(category.toLong())
            // put the current workout at the top of the list

            if (workoutId.isNotEmpty()) {
                val currentWorkout = dataRepository.databaseManager.workoutRepository().getWorkout(workoutId)!!
                // Removing by id first keeps the current workout from appearing twice when it is
                // also in the category list.
                workouts.removeAll { it.id == currentWorkout.id }
                workouts.add(0,currentWorkout)
            }

            workoutList.postValue(workouts)
        }
    }

    fun initStartedWorkout(workoutId: String?) {

        // Uses the argument, else the saved selected_workout_id preference, else an empty string.
        val workoutId: String =
            workoutId ?: (dateRepo.prefManager.getStringRes(R.string.selected_workout_id, "") ?: "")

        viewModelScope.launch(Dispatchers.IO) {
            val currentWorkout: Workout = dateRepo.databaseManager.workoutRepository().getWorkout(workoutId)!!
            var workout: Workout? = currentWorkout
            // A workout linked to a plan takes its settings from that plan before it is posted.
            if (!currentWorkout.planeId.isNullOrEmpty()) {
                val plan = fetchPlan(currentWorkout.planeId!!)
                workout = Workout.setSettingFromPlan(plan, currentWorkout)
            }

            startedWorkout.postValue(workout)
        }
    }

    fun updateLastStartedTime(workout: Workout) {
        viewModelScope.launch(Dispatchers.IO) {

            // Plan workouts stamp both the workout and its plan; each stamp reads the clock
            // separately.
            if (!workout.planeId.isNullOrEmpty()) {
                dataRepository.databaseManager.workoutRepository().updateLastTimeStarted(
                    System.currentTimeMillis(), workout.id
                )
                dataRepository.databaseManager.planDao().updateLastTimeStarted(
                    System.currentTimeMillis(), workout.planeId!!
                )
            } else {
                dataRepository.databaseManager.workoutRepository().updateLastTimeStarted(
                    System.currentTimeMillis(), workout.id
                )
            }

        }
    }

    /**
     * The plan must exist for this id, since the lookup result is forced non-null.
     */
    suspend fun fetchPlan(planeId: String): Plan {
        return dateRepo.databaseManager.planDao().getPlanById(planeId)!!
    }

    /**
     * Upsert inserts the plan or updates an existing one; the caller supplies the coroutine.
     */
    suspend fun savePlan(plan: Plan) {
        dateRepo.databaseManager.planDao().upsertPlan(plan)

    }

    /**
     * Upsert inserts the workout or updates an existing one; the caller supplies the coroutine.
     */
    suspend fun saveWorkout(workout: Workout) {
        dateRepo.databaseManager.workoutRepository().upsert(workout)
    }


}
