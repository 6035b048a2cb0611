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

    private val intervalsByWorkout: HashMap<Int, ArrayList<Interval>> = hashMapOf()
    private val startedWorkout = SingleLiveEvent<Workout?>()
    val errorMessage = SingleLiveEvent<String?>()

    private var intervals: ArrayList<Interval> = ArrayList()

    private var currentRound: Int = 1
    private var lastIntervalIndex = -1

    private var workoutList: SingleLiveEvent<List<Workout>?> = SingleLiveEvent()
    private var planList: SingleLiveEvent<List<Plan>?> = SingleLiveEvent()

    private var isTimerRunning = SingleLiveEvent<Boolean?>()
    private var isSaving = SingleLiveEvent<Boolean?>()

    private var isFirstRun: Boolean = true

    private val currentLap = SingleLiveEvent<Int?>()
    private val isCompleted = SingleLiveEvent<Boolean?>()
    private val permissions = ArrayList<Permission>()

    private var maxLaps = 4
    private var isStarted = SingleLiveEvent<Boolean?>()
    private var elapsedSeconds = 0
    private var remainingSeconds = 0

    private var totalLaps = 0
    private var lapCount = 0

    private var isPaused = false
    private var isLoading = false

    private suspend fun fetchIntervals(workoutId: String): ArrayList<Interval> {

        val exercises = dateRepo.databaseManager.exerciseDao().getByWorkoutId(workoutId)
        val plannedIntervals =
            dateRepo.databaseManager.intervalDao().getIntervalsByWorkoutId(workoutId)


        // Builds the initial interval list from the planned intervals and the workout's exercises.
        val itemList = PreviewIntervalCalculator.calculateInitial(plannedIntervals, exercises)

        return ArrayList(itemList)

    }


    /**
     * Sums the repeat counts of ROUND intervals that contain nested ROUND intervals, e.g. two such
     * rounds repeating 3 and 2 give 5 laps.
     */
    private suspend fun evaluateTotalLaps(workoutId: String): Int {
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

            // Never returns zero: a workout with no counted rounds still has one lap.
            return if (laps==0) 1 else laps
        } catch (exception: Exception) {
            exception.printStackTrace()
            return 1
        }
    }


    fun loadWorkoutList(category: Int, workoutId: String) {
        // Runs on the IO dispatcher, so results are published with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val workouts =
                dateRepo.databaseManager.workoutRepository().getWorkoutsByCategoryId(category.toLong())
            // put the current workout at the top of the list

            if (workoutId.isNotEmpty()) {
                val currentWorkout = dataRepository.databaseManager.workoutRepository().getWorkout(workoutId)!!
                // The current workout is inserted first only when an id is given.
                workouts.add(0,currentWorkout)
            }

            workoutList.postValue(workouts)
        }
    }

    fun initStartedWorkout(workoutId: String?) {

        // A null id falls back to the started workout id stored in preferences.
        val workoutId: String =
            workoutId ?: (dateRepo.prefManager.getStringRes(R.string.key_started_workout, "") ?: "")

        viewModelScope.launch(Dispatchers.IO) {
            val currentWorkout: Workout = dateRepo.databaseManager.workoutRepository().getWorkout(workoutId)!!
            var workout: Workout? = currentWorkout
            // Plan-linked workouts take their settings from the plan before being published.
            if (!currentWorkout.planeId.isNullOrEmpty()) {
                val plan = fetchPlan(currentWorkout.planeId!!)
                workout = Workout.setSettingFromPlan(plan, currentWorkout)
            }

            startedWorkout.postValue(workout)
        }
    }

    private fun updateLastStartedTime(workout: Workout) {
        viewModelScope.launch(Dispatchers.IO) {

            // The workout's last-started time is always updated, and the plan's is updated too
            // when the workout belongs to one.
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

    private suspend fun fetchPlan(planeId: String): Plan {
        return dateRepo.databaseManager.planDao().getPlanById(planeId)!!
    }

    private suspend fun savePlan(plan: Plan) {
        dateRepo.databaseManager.planDao().upsertPlan(plan)

    }

    private suspend fun saveWorkout(workout: Workout) {
        dateRepo.databaseManager.workoutRepository().upsert(workout)
    }


}
