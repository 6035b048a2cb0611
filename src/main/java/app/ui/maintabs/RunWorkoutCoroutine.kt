/*
 * Opens the workout through MainActivity.openWorkout on the UI thread, so any thread may call it.
 */
package app.ui.maintabs

import co.garnobex.aion.ui.activity.MainActivity

import co.garnobex.aion.model.databaseEntity.Workout

fun MainTabsFragment.runWorkoutCoroutine(workout: Workout) = requireActivity().runOnUiThread { (requireActivity() as MainActivity).openWorkout(workout, false) }
