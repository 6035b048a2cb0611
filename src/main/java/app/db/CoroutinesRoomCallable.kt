package app.db

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [callable] and returns its result.
 */
class CoroutinesRoomCallable<V>(@JvmField val callable: Callable<V>) : suspend (CoroutineScope) -> V {
    override suspend fun invoke(scope: CoroutineScope): V {
        // Runs synchronously on the calling coroutine's thread; exceptions propagate to the
        // caller.
        return callable.call()
    }
}
