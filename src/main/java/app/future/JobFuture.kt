/*
 * Exposes a coroutine Job as a Guava ListenableFuture: a SettableFuture is filled by a completion
 * handler registered at construction, and every future method delegates to it. Cancelling this
 * future cancels only the settable future, not the job.
 */
package app.future

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import androidx.work.impl.utils.futures.SettableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobFuture<R>(val job: Job) : ListenableFuture<R> {
  val completer: SettableFuture<R> = SettableFuture.create<R>()

  init {
    // The unchecked cast lets one handler type serve every result type, since it only touches the
    // completer.
    job.invokeOnCompletion(CompletionCallback(this as JobFuture<Any>))
  }

  override fun isCancelled(): Boolean = completer.isCancelled

  override fun cancel(mayInterrupt: Boolean): Boolean = completer.cancel(mayInterrupt)

  override fun addListener(runnable: Runnable, executor: Executor) {
    completer.addListener(runnable, executor)
  }

  override fun get(): R = completer.get()

  override fun get(timeout: Long, unit: TimeUnit): R = completer.get(timeout, unit)

  override fun isDone(): Boolean = completer.isDone
}
