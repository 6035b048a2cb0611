/*
 * Captures ArrayList<Interval> as a Gson TypeToken, keeping its element type.
 */
package app.callback

import co.garnobex.aion.model.databaseEntity.Interval
import com.google.gson.reflect.TypeToken

class IntervalListType : TypeToken<ArrayList<Interval>>()
