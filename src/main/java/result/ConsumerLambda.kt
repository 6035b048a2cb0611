package result

import jc.m_2
import result.c_2
import functions.l_2
import vc.i_2

class ConsumerLambda(@JvmField val consumer: c_2) : i_2(1), l_2<Throwable, m_2> {
    /**
     * This is never reassigned, so the consumer is always called with null.
     */
    @JvmField val argument: Any? = null

    // The failure cause is ignored; the stored argument is handed to the consumer
    override fun m(it: Throwable): m_2 {
        consumer.a(argument)
        return m_2.a
    }
}
