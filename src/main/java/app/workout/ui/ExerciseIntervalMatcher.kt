/*
 * A predicate that accepts an exercise only when its intervalId equals the intervalId carried by
 * the fragment argument it was built with.
 */
package app.workout.ui

import co.garnobex.aion.model.args.ExerciseFragmentArg
import co.garnobex.aion.model.databaseEntity.Exercise

internal class ExerciseIntervalMatcher(private val arg: ExerciseFragmentArg) : (Exercise) -> Boolean {
    override fun invoke(other: Exercise): Boolean {
        return other.intervalId == arg.intervalId
    }
}
