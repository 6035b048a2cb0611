package app.callback

import co.garnobex.aion.model.databaseEntity.Exercise
import pa.a_2

/**
 * Concrete subclass that fixes ArrayList<Exercise> as the type argument.
 */
class ExerciseListType : a_2<ArrayList<Exercise>>()
