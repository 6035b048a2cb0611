package app.threading;

import android.os.Handler;
import android.os.Looper;

import d2.q_2;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements TaskScheduler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadPoster callback;
    public final q_2 executor;

    public MainThreadExecutor(Executor executor) {
        this.callback = new MainThreadPoster(this);
        this.executor = new q_2(executor);
    }

    /**
     * Commands go to the q_2 built in the constructor; mainHandler is not used on this path.
     */
    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
