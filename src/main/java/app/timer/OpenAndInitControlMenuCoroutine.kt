/*
 * Reads the volume, mute and vibration settings for the timer control menu and sets the icon and
 * tag of the volume and vibration buttons to match. In preview mode (lastIntervalIndex equals
 * MODE_PREVIEW.mode) the settings come from the workout at fragment.position in workoutList.
 * Otherwise they come from startedWorkout. In both cases a non-empty planeId makes the plan
 * returned by fetchPlan the source instead. The tags it sets (volume 0, 50 or 100, vibration 0 or
 * 1) are what vibrationClickedCoroutine later reads from the tapped view. The function also leaves
 * fragment.currentWorkout set as shared state for the fragment.
 */
package app.timer

import androidx.core.content.ContextCompat
import co.garnobex.aion.R
import co.garnobex.aion.model.enums.TimerFragmentMode
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [TimerDetailsFragment.openAndInitControlMenu].
 *
 * Each setting comes from the plan of the selected workout when it has one,
 * otherwise from the workout itself.
 */
internal suspend fun openAndInitControlMenuCoroutine(fragment: TimerDetailsFragment) {
    // Stays null when workoutList has no value yet; an index outside the list throws instead.
    fragment.currentWorkout = fragment.viewModel.workoutList.value?.get(fragment.position)

    val volume =
        if (fragment.viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
            if (!fragment.currentWorkout?.planeId.isNullOrEmpty()) {
                // The !! is reached only after the isNullOrEmpty check has passed, so planeId is
                // non-null here.
                fragment.viewModel.fetchPlan(fragment.currentWorkout?.planeId!!).volume
            } else fragment.currentWorkout?.volume
        } else {
            if (!fragment.viewModel.startedWorkout.value?.planeId.isNullOrEmpty()) {
                fragment.viewModel.fetchPlan(fragment.viewModel.startedWorkout.value?.planeId!!).volume
            } else fragment.viewModel.startedWorkout.value?.volume
        }

    val mute =
        if (fragment.viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
            val workout = fragment.viewModel.workoutList.value?.get(fragment.position)
            if (!workout?.planeId.isNullOrEmpty()) {
                fragment.viewModel.fetchPlan(workout?.planeId!!).mute
            } else workout?.mute
        } else {
            if (!fragment.viewModel.startedWorkout.value?.planeId.isNullOrEmpty()) {
                fragment.viewModel.fetchPlan(fragment.viewModel.startedWorkout.value?.planeId!!).mute
            } else fragment.viewModel.startedWorkout.value?.mute
        }

    val vibration =
        if (fragment.viewModel.lastIntervalIndex == TimerFragmentMode.MODE_PREVIEW.mode) {
            val workout = fragment.viewModel.workoutList.value?.get(fragment.position)
            if (!workout?.planeId.isNullOrEmpty()) {
                fragment.viewModel.fetchPlan(workout?.planeId!!).vibration
            } else workout?.vibration
        } else {
            if (!fragment.viewModel.startedWorkout.value?.planeId.isNullOrEmpty()) {
                fragment.viewModel.fetchPlan(fragment.viewModel.startedWorkout.value?.planeId!!).vibration
            } else fragment.viewModel.startedWorkout.value?.vibration
        }

    // With no volume available, the volume button keeps whatever image and tag it already had.
    if (volume != null) {
        val imageId =
            when {
                // Mute takes priority over the level: muted at 80 shows the off icon with tag 0,
                // unmuted 30 shows medium with tag 50, and 51 shows full with tag 100.
                mute == true || volume == 0 -> {
                    fragment.binding.volumeButton.tag = 0
                    R.drawable.ic_volume_icon
                }
                volume <= 50 -> {
                    fragment.binding.volumeButton.tag = 50
                    R.drawable.ic_volume_icon_medium
                }
                else -> {
                    fragment.binding.volumeButton.tag = 100
                    R.drawable.ic_volume_on
                }
            }
        fragment.binding.volumeButton.setImageDrawable(
            ContextCompat.getDrawable(fragment.requireContext(), imageId)
        )
    }

    // Only an explicit false shows vibration off, so a null setting (no workout found) is shown as
    // on with tag 1.
    val imageId =
        if (vibration == false) {
            fragment.binding.vibrationButton.tag = 0
            R.drawable.ic_vibration_off
        } else {
            fragment.binding.vibrationButton.tag = 1
            R.drawable.ic_vibrate_on
        }
    fragment.binding.vibrationButton.setImageDrawable(
        ContextCompat.getDrawable(fragment.requireContext(), imageId)
    )

}

/**
 * Wraps the body as a CoroutineScope block so it can be handed to a coroutine builder; the scope
 * is not used.
 */
internal fun OpenAndInitControlMenuCoroutine(fragment: TimerDetailsFragment): suspend CoroutineScope.() -> Unit =
    { openAndInitControlMenuCoroutine(fragment) }
