package app.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches block in scope: the form the timer screens start their coroutine steps in.
 */
internal fun startCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block = block)

internal fun startCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(context, block = block)

/**
 * The start step as the access check calls it, once access is granted.
 */
fun TimerDetailsFragment.Companion.startTimer(fragment: TimerDetailsFragment) = fragment.startTimer()
