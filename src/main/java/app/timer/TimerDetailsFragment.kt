/*
 * Shows one workout's interval timer page, either previewing a saved workout or following the
 * running TimerService. onViewCreated reads the page position and mode from arguments, picks the
 * starting interval, then calls updateViews and wires listeners and observers. advanceInterval and
 * retreatInterval move intervalIndex through the mode's interval list and refresh currentInterval,
 * nextInterval and viewModel.currentRound. updateViews then redraws names, buttons, colors and
 * laps. The interval position lives in this fragment, while the mode, lists and timer values are
 * shared through the parent-scoped view model and TimerService's static fields.
 */
package app.timer

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.callback.ActionClickListener2
import app.callback.ActionClickListener3
import app.callback.MenuClickListener
import app.callback.MenuClickListener2
import app.callback.PayClickListener
import app.callback.ActionClickListener as QueryInterceptorProgram
import app.timer.StartButtonClickListener as IntervalClickAction
import app.callback.SettingsClickListener
import app.callback.TimerStateObserver
import app.databinding.FragmentTimerDetailsBinding
import app.db.RotatingIconsRunnable
import app.ui.ViewUtils.setGradientBackground
import app.ui.ViewUtils.setVisibilityState
import app.util.AppUtils.formatDuration
import app.util.AppUtils.startCoroutine
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.IntervalColor
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.model.enums.TimerState
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

class TimerDetailsFragment : HiltViewBindingFragment<FragmentTimerDetailsBinding>() {
    override fun getScreenName(): String = "TimerDetails"
    override fun getLayoutId(): Int = R.layout.fragment_timer_details
    /**
     * Scoped to the parent fragment, so every details page and its parent read and write the same
     * mode, interval lists and counters.
     */
    val viewModel : TimerFragmentViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    /**
     * Index into viewModel.workoutList and intervalsByWorkout; it stays -1 unless the arguments
     * supply EXTRA.POSITION.
     */
    var position = -1
    @JvmField var currentInterval : Interval? = null
    var nextInterval : Interval? = null
    @JvmField var intervalIndex = 0
    var currentWorkout : Workout? = null
    /**
     * Index of the final interval in the active list; updateViews compares against it to disable
     * the next button, and -1 means no list was loaded.
     */
    var lastIndex = -1

    /**
     * Running mode walks viewModel.intervals, and any other mode walks this page's workout list.
     * intervalIndex must stay below lastIndex, and updateViews disables the next button at the
     * end. nextInterval becomes null on the final interval: with 5 intervals, moving to index 4
     * leaves it null.
     */
    fun advanceInterval(){
        intervalIndex++
        val listIntervals = if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode) viewModel.intervals else viewModel.intervalsByWorkout[position]!!
        currentInterval = listIntervals[intervalIndex]
        nextInterval = if(intervalIndex + 1 < listIntervals.size) listIntervals[intervalIndex + 1] else null
        viewModel.currentRound = currentInterval!!.lap
    }

    /**
     * The old current interval becomes the next one, so no second lookup is needed. intervalIndex
     * must be above 0, and updateViews disables the previous button at index 0.
     */
    fun retreatInterval(){
        intervalIndex--
        nextInterval = currentInterval
        val listIntervals = if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode) viewModel.intervals else viewModel.intervalsByWorkout[position]!!
        currentInterval = listIntervals[intervalIndex]
        viewModel.currentRound = currentInterval!!.lap
    }

    /**
     * Starting only happens from preview mode; other modes post the start action string to
     * errorMessage instead.
     */
    fun startTimer(){
        // In the view model's scope: the workout's save rebuilds the preview pager, which ends this page.
        startCoroutine(viewModel.viewModelScope,ChangeWorkoutStatCoroutine(this))
        if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode)
            startCoroutine(lifecycleScope,StartWorkoutCoroutine(this))
        else {
            viewModel.errorMessage.postValue("aion_ACTION_START")
        }
    }

    /**
     * Outside running mode, the skipped interval's full duration is added to
     * TimerService.completedTime before moving on, so skipping a 45000 interval from 10000 gives
     * 55000. In running mode the new index is posted to currentLap instead.
     */
    fun onNextClicked(){

        if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode ){
            advanceInterval()
            viewModel.currentLap.postValue(intervalIndex)
            updateViews()
        } else{
            TimerService.completedTime = TimerService.completedTime + currentInterval!!.duration
            advanceInterval()
            updateViews()
        }

    }

    /**
     * Redraws the page from intervalIndex, currentInterval and nextInterval, so it must run after
     * any of them change.
     */
    fun updateViews() {

        startCoroutine(lifecycleScope,OpenAndInitControlMenuCoroutine(this))

        if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode ){
            binding.txtPlanName.setText(viewModel.startedWorkout.value?.name)
            updateStateViews(TimerService.timerState.value ?: -1)
            startCoroutine(lifecycleScope, Dispatchers.IO,HandleLapsCoroutine(this,viewModel.startedWorkout.value!!.id))
        }
        else if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode ){
            // Preview pages show the plan's name when the workout has a plan id, otherwise the
            // workout's own name; the plan is fetched inside the coroutine.
            startCoroutine(lifecycleScope) {
                val workout = viewModel.workoutList.value!![position]
                binding.txtPlanName.text = when {
                    workout.planeId.isNullOrEmpty() -> workout.name
                    else -> viewModel.fetchPlan(workout.planeId!!).name
                }
            }
            startCoroutine(lifecycleScope, Dispatchers.IO,HandleLapsCoroutine(this,viewModel.workoutList.value!![position].id))
        }

        // Both arrows share one drawable and differ only by rotation. The previous arrow turns to
        // 180 degrees when enabled, while the next arrow turns only when disabled.
        binding.btnPrevious.setImageResource(if (intervalIndex == 0) R.drawable.qic_disabled_previous_v2 else R.drawable.qic_previous_v1x)
        binding.btnPrevious.rotation = if (intervalIndex == 0) 0f else 180f
        binding.btnPrevious.isEnabled = intervalIndex != 0

        binding.btnNext.setImageResource(if (intervalIndex == lastIndex) R.drawable.qic_disabled_previous_v2 else R.drawable.qic_previous_v1x)
        binding.btnNext.rotation = if (intervalIndex == lastIndex) 180f else 0f
        binding.btnNext.isEnabled = intervalIndex != lastIndex

        binding.txtIntervalName.text = currentInterval?.name
        binding.txtIntervalDuration.text = formatDuration(currentInterval?.duration ?: 0L,"%02d:%02d:%02d")

        // Made visible first, then hidden again below when there is no next interval.
        setVisibilityState(binding.txtNextInterval,true,false)
        if(nextInterval != null) {
            var nextIntervalName = nextInterval!!.name
            // A preparation interval is labelled by the first later non-preparation interval. For
            // Work, Prep, Rest with Prep next, the label reads Rest; if none follows, the
            // preparation's own name stays.
            if(nextInterval!!.type == IntervalEnum.PREPARATION.intervalName){
                val listIntervals = if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode) viewModel.intervals else viewModel.intervalsByWorkout[position]
                listIntervals?.let {
                    nextIntervalName = listIntervals.find { listIntervals.indexOf(it) > listIntervals.indexOf(nextInterval!!) && it.type != IntervalEnum.PREPARATION.intervalName }?.name ?: nextInterval!!.name
                }
            }
            binding.txtNextInterval.text = nextIntervalName
        }
        else{
            setVisibilityState(binding.txtNextInterval,false,false)
        }

        updateColors()
    }


    /**
     * Toggles the pause, resume and stop controls for the given TimerService state. Any other
     * value, such as the -1 passed when no state is posted, changes nothing.
     */
    fun updateStateViews(timerState : Int){

        if (timerState == TimerState.STATE_RESUMED.state) {
            setVisibilityState(binding.txtStartPause,true,false)
            setVisibilityState(binding.txtResume,false,false)
            setVisibilityState(binding.txtStop,false,false)
        } else if (timerState == TimerState.STATE_PAUSED.state) {
            setVisibilityState(binding.txtStartPause,false,false)
            setVisibilityState(binding.txtResume,true,false)
            setVisibilityState(binding.txtStop,true,false)
            updateSecondaryTimer()
        } else if(timerState == TimerState.STATE_RUNNING.state){
            binding.txtStartPause.text = getString(R.string.pause)
            binding.txtStartPause.tag = binding.txtStartPause.text
            setVisibilityState(binding.txtStartPause,true,false)
            setVisibilityState(binding.txtResume,false,false)
            setVisibilityState(binding.txtStop,false,false)
        } else if(timerState == TimerState.STATE_INTERVAL_HAS_CHANGED.state || timerState == TimerState.STATE_FINISHED.state){
            // On an interval change or finish, the duration text is reset and all 31 progress
            // squares are cleared to the empty shape.
            binding.txtIntervalDuration.text = formatDuration(currentInterval?.duration ?: 0L,"%02d:%02d:%02d")
            // Progress items start after the first four children of the container
            for (i in 0 until 31) {
                val progressItem = binding.progressContainer.getChildAt(i + 4) as? ImageView
                progressItem?.setImageResource(R.drawable.shape_square)
            }
        }

    }

    /**
     * Shows the remaining time and fills squares in proportion to the share of the current
     * interval already elapsed.
     */
    fun updateProgress(time: Long) {
        binding.txtIntervalDuration.text = formatDuration(time,"%02d:%02d:%02d")
        val totalIntervals = 30
        // 15000 elapsed of a 60000 interval gives 0.25 times 30, rounded to 8, so squares 0
        // through 8 are filled. A time of 0 fills all 31.
        val progress = if (time == 0L) 30 else ((TimerService.intervalElapsed / currentInterval!!.duration.toDouble()) * totalIntervals).roundToInt()
        for (i in 0..progress) {
            val progressItem = binding.progressContainer.getChildAt(i + 4) as? ImageView
            progressItem?.setImageResource(R.drawable.shape_square_2)
        }
    }

    /**
     * The service may move on while this page is paused, so a running timer makes the page jump to
     * TimerService.currentIndex and republish the lap.
     */
    override fun onResume() {
        super.onResume()
        updateColors()
        if(TimerService.isRunning){
            val index = TimerService.currentIndex
            if(index != intervalIndex) {
                intervalIndex = index
                currentInterval = viewModel.intervals[intervalIndex]
                nextInterval =
                    if (intervalIndex + 1 < viewModel.intervals.size) viewModel.intervals[intervalIndex + 1] else null
                viewModel.currentRound = currentInterval!!.lap
                updateViews()
                viewModel.currentLap.value = intervalIndex
            }
        }
    }

    /**
     * The mode from the arguments is written into the shared view model's lastIntervalIndex, which
     * every mode check in this class reads.
     */
    override fun onViewCreated(view: View) {
        arguments?.let {
            position = it.getInt("EXTRA.POSITION")
        }

        arguments?.let {
            val mode = it.getInt("EXTRA.FRAGMENT_MODE")
            viewModel.lastIntervalIndex = mode
        }

        try {

            // Preview starts at the workout's first interval. Running mode resumes at
            // viewModel.totalLaps and resets lapCount so the secondary timer shows elapsed time.
            if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode){
                currentInterval = viewModel.intervalsByWorkout[position]?.get(0)
                if (viewModel.intervalsByWorkout[position]!!.size >= 2) nextInterval = viewModel.intervalsByWorkout[position]?.get(1)
                lastIndex = viewModel.intervalsByWorkout[position]?.let { it.size - 1 } ?: -1
            }
            else if (viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode ){
                viewModel.lapCount = 0
                intervalIndex = viewModel.totalLaps
                lastIndex = viewModel.intervals.size - 1
                currentInterval = viewModel.intervals[intervalIndex]
                if(intervalIndex < lastIndex) nextInterval = viewModel.intervals[intervalIndex + 1]
                viewModel.currentRound = currentInterval!!.lap
            }

        } catch (e : Exception){
            // A lookup failure is only printed and leaves the intervals unset. updateViews then
            // shows no name and falls back to a zero duration.
            e.printStackTrace()
        }

        updateViews()

        if (isAdded) {
            binding.progressContainer.post(RotatingIconsRunnable(this,1))
        }

        binding.btnNext.setOnClickListener(IntervalClickAction(this))
        binding.txtRestart.setOnClickListener(ActionClickListener2(this, 1))
        binding.btnPrevious.setOnClickListener(ActionClickListener3(this, 1))
        binding.txtStartPause.setOnClickListener(MenuClickListener2(this, 2))
        binding.txtResume.setOnClickListener { viewModel.action.value = TimerService.ACTION_RESUME }
        binding.txtStop.setOnClickListener(PayClickListener(this, 1))
        binding.vibrationButton.setOnClickListener(SettingsClickListener(this, 2))
        binding.volumeButton.setOnClickListener(QueryInterceptorProgram(this, 3))
        binding.txtSecondaryTimer.setOnClickListener(MenuClickListener(this, 2))
        binding.progressContainer.setOnTouchListener(ProgressTouchListener(this))

        // When joining a timer already in progress, the secondary timer and progress squares are
        // drawn at once instead of waiting for the next tick.
        if (TimerService.isRunning) {
            updateSecondaryTimer()
            updateProgress(TimerService.tickTime.value ?: 0L)
        }

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        if (isAdded) {
            viewModel.isCompleted.observe(viewLifecycleOwner,ButtonClickObserver(this))
            TimerService.tickTime.observe(viewLifecycleOwner,LapObserver(this))
            TimerService.timerState.observe(viewLifecycleOwner,TimerStateObserver(this,1))
        }

        showcaseJob = runShowcase(500, ShowStartPauseTutorial(this))
    }

    /**
     * Paints the background gradient from the current interval's color and stores the first and
     * last color ids on the view model. The first id also tints the status bar, and the last tints
     * the navigation bar only when maxLaps is 4.
     */
    fun updateColors() {
        val intervalColor =  IntervalColor.getColorById(currentInterval?.color ?: "")
        setGradientBackground(binding.mainContainer,intervalColor.colorArray, GradientDrawable.Orientation.TOP_BOTTOM)
        viewModel.remainingSeconds = intervalColor.colorArrayId[0]
        viewModel.elapsedSeconds = intervalColor.colorArrayId[intervalColor.colorArrayId.size - 1]
        (requireActivity() as MainActivity).applyStatusBarColor(intervalColor.colorArrayId[0])
        if(viewModel.maxLaps == 4) (requireActivity() as MainActivity).applyNavigationBarColor(intervalColor.colorArrayId[intervalColor.colorArrayId.size - 1])
    }

    /**
     * lapCount selects the display: 0 shows total elapsed time, 1 shows remaining time, and any
     * other value leaves the text unchanged. In preview mode remainingTime is first reset to the
     * workout's full duration, so 600000 minus 20000 elapsed in the interval shows 580000
     * formatted.
     */
    fun updateSecondaryTimer() {
        if (viewModel.lapCount == 0) {
            binding.txtSecondaryTimer.text = formatDuration(TimerService.elapsedTime + TimerService.intervalElapsed,"%02d:%02d:%02d")
        } else if (viewModel.lapCount == 1) {
            startCoroutine(lifecycleScope){
                if(viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode)
                    TimerService.remainingTime = viewModel.workoutList.value?.get(position)?.duration!!
                binding.txtSecondaryTimer.text = formatDuration(TimerService.remainingTime - TimerService.intervalElapsed,"%02d:%02d:%02d")
            }

        }
    }

    companion object

}
