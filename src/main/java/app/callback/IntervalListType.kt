package app.callback

import co.garnobex.aion.model.databaseEntity.Interval
import pa.a_2

/**
 * Concrete subclass that fixes ArrayList<Interval> as the type argument.
 */
class IntervalListType : a_2<ArrayList<Interval>>()
