package app.db;

import concurrent.ListeningFuture;
import future.StatefulFuture;
import io.sentry.SentryLevel;
import service.ResultSource;
import work.WorkerRunner;

import java.util.Objects;

/**
 * Library code that R8 had merged into WrappedRunnable: Room's transaction executor (kind 0),
 * WorkManager's worker wrapper cancelling the inner future (kind 1), a Play services task source
 * (kind 2) and Sentry's options cache running a serialization task (default, with the constructor
 * that picks it). The app constructs none of them and they use the libraries' private members, so
 * this stays out of the build, kept as the first commit wrote it. kind, first and second are
 * WrappedRunnable's fields.
 */
public final class WrappedRunnableLibraryParts {

    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable $command = (Runnable) this.first;
                CommandExecutor this$0 = (CommandExecutor) this.second;
                r4.h_2.h($command, "$command");
                r4.h_2.h(this$0, "this$0");
                try {
                    $command.run();
                    return;
                } finally {
                    // The executor advances in finally even if the command throws. The exception
                    // still propagates to the caller.
                    this$0.runNext();
                }
            case 1:
                WorkerRunner this$02 = (WorkerRunner) this.first;
                ListeningFuture listenableFuture = (ListeningFuture) this.second;
                // If the result future was cancelled, the inner future is cancelled too, with
                // interruption allowed.
                if (this$02.resultFuture.state instanceof StatefulFuture.Cancelled) {
                    cancelled = true;
                }
                if (cancelled) {
                    listenableFuture.cancel(true);
                    return;
                }
                return;
            case 2:
                ResultSource this$03 = (ResultSource) this.first;
                x6.j_2 taskCompletionSource = (x6.j_2) this.second;
                Objects.requireNonNull(this$03);
                // Exceptions thrown by get, or by b itself, go to a instead of being thrown.
                try {
                    taskCompletionSource.b(this$03.get());
                    return;
                } catch (Exception err) {
                    taskCompletionSource.a(err);
                    return;
                }
            default:
                io.sentry.cache.g_2 this$04 = (io.sentry.cache.g_2) this.second;
                Runnable r = (Runnable) this.first;
                Objects.requireNonNull(this$04);
                // Throwable is caught, Errors included, so a failed serialization task is logged
                // at ERROR instead of thrown.
                try {
                    r.run();
                    return;
                } catch (Throwable throwable) {
                    this$04.a.getLogger().d(SentryLevel.ERROR, "Serialization task failed", throwable);
                    return;
                }
        }
    }

    public WrappedRunnable(io.sentry.cache.g_2 cache, Runnable runnable) {
        // Kind 3 reaches the default branch.
        this.kind = 3;
        this.second = cache;
        this.first = runnable;
    }
}
