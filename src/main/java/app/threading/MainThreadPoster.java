package app.threading;

/**
 * The main-thread executor of a MainThreadExecutor: every command is posted to its owner's
 * mainHandler.
 */
public final class MainThreadPoster implements java.util.concurrent.Executor {
    public final MainThreadExecutor owner;

    public MainThreadPoster(MainThreadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        owner.mainHandler.post(command);
    }
}
