package app.ui

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's executors, one instance for the whole app: [diskIO] runs the list differences of the
 * list adapters off the main thread.
 */
class AlarmHelper(val diskIO: Executor) {
    constructor() : this(Executors.newSingleThreadExecutor())
}
