package app.future

import j8.b_2
import kf.f1_2
import kf.k1_2
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobFuture<R>(val job: f1_2) : b_2<R> {
  /**
   * Every query and cancel below delegates to completer, never to job.
   */
  val completer: e2.c_2<R> = e2.c_2<R>()

  /**
   * Runs at construction, so the callback is attached before any caller sees this future.
   */
  init {
    (job as k1_2).s(CompletionCallback(this as JobFuture<Any>))
  }

  override fun isCancelled(): Boolean = completer.l is e2.a_2.b_2

  override fun cancel(mayInterrupt: Boolean): Boolean = completer.cancel(mayInterrupt)

  override fun f(runnable: Runnable, executor: Executor) {
    completer.f(runnable, executor)
  }

  override fun get(): R = completer.get()

  override fun get(timeout: Long, unit: TimeUnit): R = completer.get(timeout, unit)

  override fun isDone(): Boolean = completer.isDone
}
