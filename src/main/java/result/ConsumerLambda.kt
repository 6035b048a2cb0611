package result

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Lambda

class ConsumerLambda(@JvmField val consumer: Mutex) : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * This is never reassigned, so the consumer is always called with null.
     */
    @JvmField val argument: Any? = null

    // The failure cause is ignored; the stored argument is handed to the consumer
    override fun invoke(it: Throwable) {
        consumer.unlock(argument)
    }
}
