/*
 * Captures ArrayList<Exercise> as a Gson TypeToken, keeping its element type.
 */
package app.callback

import co.garnobex.aion.model.databaseEntity.Exercise
import com.google.gson.reflect.TypeToken

class ExerciseListType : TypeToken<ArrayList<Exercise>>()
