/*
 * Supplies the task executors that WorkManager asks for. Queued work runs through a
 * SerialExecutorImpl that wraps the given executor. The main-thread executor handed out is a
 * MainThreadPoster built around this object, which also holds a Handler on the main looper for it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements TaskExecutor {
    /**
     * The Handler is bound to the main looper, whichever thread constructs this executor.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadPoster callback;
    public final SerialExecutorImpl executor;

    public MainThreadExecutor(Executor executor) {
        this.callback = new MainThreadPoster(this);
        this.executor = new SerialExecutorImpl(executor);
    }

    /**
     * Goes through the serial wrapper, so commands run one at a time, in order, on the wrapped
     * executor.
     */
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return callback;
    }

    @Override
    public final SerialExecutorImpl getSerialTaskExecutor() {
        return executor;
    }
}
