/*
 * Captures ArrayList<Workout> as a Gson TypeToken, keeping its element type.
 */
package app.callback

import co.garnobex.aion.model.databaseEntity.Workout
import com.google.gson.reflect.TypeToken

class WorkoutListType : TypeToken<ArrayList<Workout>>()
