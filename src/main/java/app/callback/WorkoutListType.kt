package app.callback

import co.garnobex.aion.model.databaseEntity.Workout
import pa.a_2

/**
 * Concrete subclass that fixes ArrayList<Workout> as the type argument.
 */
class WorkoutListType : a_2<ArrayList<Workout>>()
