/*
 * Flattens a workout's interval tree into an ordered preview list, expanding each round into its
 * repeated children and stamping laps and exercise names on them. calculate walks the given list
 * and recurses into a round's children once per repetition. Every call appends to one list kept in
 * the companion object, along with a lap counter. That state is reset only by a call with a null
 * list, as calculateInitial makes, so a preview must start there; the result is that shared list
 * itself.
 */
package app.ui

import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.enums.IntervalEnum
import java.util.UUID

class PreviewIntervalCalculator {
    companion object {
        private val intervals = ArrayList<Interval>()
        /**
         * Counts repetitions of top-level rounds that have non-round descendants; 0 means no such
         * round has started yet.
         */
        private var currentLap = 0
        suspend fun calculate(
            mainList: List<Interval>,
            rounds: List<Exercise>,
            list: List<Interval>?,
            lastDeletedPosition: Int,
            ignoreLastLap: Int
        ): List<Interval> {
            if (list == null) {
                intervals.clear()
                currentLap = 0
            }
            // The top level drops zero-length intervals but keeps rounds. Recursive calls get a
            // round's children unfiltered, and zero-length children then match no branch that adds
            // them.
            val copyList = list ?: mainList.filter {
                it.duration != 0L || it.type == IntervalEnum.ROUND.intervalName
            }
            copyList.toMutableList().forEach {
                when {
                    // A timed top-level interval outside any round takes the id and name of the
                    // exercise whose intervalId matches it, if there is one.
                    it.duration > 0L && it.parentId == null && it.type != IntervalEnum.ROUND.intervalName -> {
                        val round = rounds.find { round ->
                            round.intervalId == it.id
                        }
                        val interval = it.copy()
                        if (round != null) {
                            interval.id = round.id
                            interval.name = round.name
                        }
                        // Intervals before the first counted round get lap 1; later ones take the
                        // current lap.
                        interval.lap = if (currentLap == 0) 1 else currentLap
                        // A fresh UUID for each entry keeps repeated copies of one interval
                        // distinct.
                        interval.signature = UUID.randomUUID().toString()
                        intervals.add(interval)
                    }
                    it.type != IntervalEnum.ROUND.intervalName -> {
                        // Children are added only during recursion, where lastDeletedPosition
                        // holds the repetition index of the parent round.
                        if (it.duration > 0L && it.parentId != null && list != null) {
                            val interval = it.copy()
                            interval.lap = currentLap
                            val filteredRounds = rounds.filter { phase ->
                                phase.intervalId == interval.id
                            }
                            if (filteredRounds.isNotEmpty() && lastDeletedPosition != -1) {
                                // Picks one exercise per repetition and wraps when the index is
                                // out of range: with 3 exercises, repetition 4 takes index 4 rem 3
                                // = 1.
                                val round = filteredRounds[lastDeletedPosition.takeIf { i ->
                                    i <= filteredRounds.size - 1
                                } ?: (lastDeletedPosition.rem(
                                    filteredRounds.size
                                ))]
                                // The entry keeps the interval's timing and alerts but takes its
                                // id, workout, name and reps from the chosen exercise.
                                intervals.add(
                                    Interval(
                                        id = round.id,
                                        workoutId = round.workoutId,
                                        name = round.name,
                                        duration = interval.duration,
                                        repsAlert = interval.repsAlert,
                                        repsAlertSoundName = interval.repsAlertSoundName,
                                        repsAlertSoundUri = interval.repsAlertSoundUri,
                                        color = interval.color,
                                        repeat = interval.repeat,
                                        type = interval.type,
                                        autoStart = interval.autoStart,
                                        startAlert = interval.startAlert,
                                        startAlertType = interval.startAlertType,
                                        startAlertSoundName = interval.startAlertSoundName,
                                        startAlertSoundUri = interval.startAlertSoundUri,
                                        midAlert = interval.midAlert,
                                        midAlertSoundName = interval.midAlertSoundName,
                                        midAlertSoundUri = interval.midAlertSoundUri,
                                        periodicAlert = interval.periodicAlert,
                                        periodicAlertEnabled = interval.periodicAlertEnabled,
                                        periodicAlertSoundName = interval.periodicAlertSoundName,
                                        periodicAlertSoundUri = interval.periodicAlertSoundUri,
                                        tenSecondsRemained = interval.tenSecondsRemained,
                                        tenSecondsRemainedSoundName = interval.tenSecondsRemainedSoundName,
                                        tenSecondsRemainedSoundUri = interval.tenSecondsRemainedSoundUri,
                                        tenSecondsRemainedTime = interval.tenSecondsRemainedTime,
                                        finishingAlert = interval.finishingAlert,
                                        finishingAlertSoundName = interval.finishingAlertSoundName,
                                        finishingAlertSoundUri = interval.finishingAlertSoundUri,
                                        ignoreLast = interval.ignoreLast,
                                        reps = round.reps,
                                        lap = interval.lap,
                                        signature = UUID.randomUUID().toString()
                                    )
                                )
                                // Moves on to the next item, so the rest check below does not run.
                                return@forEach
                            }
                            if (interval.type == IntervalEnum.REST.intervalName && interval.ignoreLast) {
                                val parent = mainList.find { item -> item.id == interval.parentId }
                                // Drops a rest marked ignoreLast on its parent's final repetition:
                                // with repeat 3, repetition index 2 is skipped.
                                if (lastDeletedPosition == parent?.repeat?.minus(1)) return@forEach
                            }
                            interval.signature = UUID.randomUUID().toString()
                            intervals.add(interval)
                        }
                    }
                    else -> {
                        // Nested rounds met at the top level are skipped; they are reached only
                        // through their parent's recursion.
                        if (list != null || it.parentId == null) {
                            // Each repetition of a top-level round that has at least one non-round
                            // child or grandchild bumps the lap. Each repetition then recurses
                            // into the round's direct children. A repeat of zero or less adds
                            // nothing.
                            repeat(it.repeat) { index ->
                                if (it.parentId == null && mainList.any { subI ->
                                        subI.type != IntervalEnum.ROUND.intervalName && (subI.parentId == it.id || subI.grandParentId == it.id)
                                    }) currentLap++
                                // Child intervals are collected into [intervals] by the recursive call
                                when {
                                    // Top-level rounds pass the repetition index as ignoreLastLap;
                                    // nested rounds pass the value they received.
                                    it.parentId == null -> calculate(
                                        mainList,
                                        rounds,
                                        mainList.filter { i ->
                                            i.parentId == it.id
                                        }, index, index
                                    )
                                    else -> calculate(
                                        mainList,
                                        rounds,
                                        mainList.filter { i ->
                                            i.parentId == it.id
                                        }, index, ignoreLastLap
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The same shared list is returned at every depth, so recursive results need no
            // merging.
            return intervals
        }

        /**
         * Starts a preview: the null list clears the shared list and lap counter, and -1 turns off
         * exercise picking.
         */
        suspend fun calculateInitial(mainList: List<Interval>, rounds: List<Exercise>): List<Interval> {
            return calculate(mainList, rounds, null, -1, 0)
        }
    }
}
