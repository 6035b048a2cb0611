/*
 * Builds one direct and one indirect OutcomeHandler that share a single ConfigHolder, and picks
 * which of them apply to an entry action. Both map entries are set in init, so the getters'
 * non-null assertions hold unless an entry is later removed.
 */
package app.outcome

import androidx.fragment.app.x0_2

import com.onesignal.o3_2
import com.onesignal.y1_2

import storage.ConfigStore

import java.util.concurrent.ConcurrentHashMap

import outcomes.OutcomeType

class OutcomeRegistry(
    configStore: ConfigStore?,
    logger: y1_2,
    timeProvider: x0_2
) {

    /**
     * Handlers are keyed by OutcomeType, and the concurrent map allows lookups from several
     * threads.
     */
    val handlers = ConcurrentHashMap<OutcomeType, OutcomeHandler>()

    val configHolder = ConfigHolder(configStore)

    init {
        handlers[OutcomeType.DIRECT] = DirectOutcomeHandler(configHolder, logger, timeProvider)
        handlers[OutcomeType.INDIRECT] = IndirectOutcomeHandler(configHolder, logger, timeProvider)
    }

    /**
     * APP_CLOSE returns an empty list, APP_OPEN returns [indirect, direct], and any other action
     * returns only [direct].
     */
    fun getOutcomesForEntry(entryAction: o3_2.m_2): List<OutcomeHandler> {
        val list = mutableListOf<OutcomeHandler>()
        if (entryAction == o3_2.m_2.APP_CLOSE) return list
        val indirectHandler = if (entryAction == o3_2.m_2.APP_OPEN) getIndirectHandler() else null
        if (indirectHandler != null) list.add(indirectHandler)
        list.add(getDirectHandler())
        return list
    }

    fun getDirectHandler(): OutcomeHandler = handlers[OutcomeType.DIRECT]!!
    fun getIndirectHandler(): OutcomeHandler = handlers[OutcomeType.INDIRECT]!!

}
