package app.ui.maintabs

import co.garnobex.aion.model.databaseEntity.CategoryWithPlans
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts
import co.garnobex.aion.model.databaseEntity.Workout

/**
 * The library tab (a list of workout or plan lists) under the name its row actions use.
 */
typealias CategoryFragment = MainTabsFragment

/** The list's id, which is its category's. */
val CategoryWithWorkouts.id: Long
    get() = category.id

val CategoryWithPlans.id: Long
    get() = category.id

/** The workouts of the list. */
val CategoryWithWorkouts.workout: MutableList<Workout>
    get() = workoutList

/** The id of the list the workout is in. */
val Workout.categoryid: Long?
    get() = categoryId
