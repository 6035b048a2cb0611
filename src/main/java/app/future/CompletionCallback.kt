/*
 * Mirrors a job's end onto its JobFuture: cancellation cancels it, failure stores the cause or
 * else the exception, and success requires completion.
 */
package app.future

import java.util.concurrent.CancellationException

class CompletionCallback(private val future: JobFuture<Any>) :
  Function1<Throwable?, Unit> {
  override fun invoke(e: Throwable?) {
    if (e == null) {
      require(future.completer.isDone)
    } else if (e is CancellationException) {
      future.completer.cancel(true)
    } else {
      val cause = e.cause
      future.completer.setException(cause ?: e)
    }
  }
}
