package app.db;

/**
 * Type 0 expects a c0_2 target; any other type expects a tb.m_2 and reports fixed values 9 and 99.
 */
public final class NoProductRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            default:
                // Both types belonged to libraries' own runnables (a library internal, the billing
                // wrapper's error report); the app posts none of them.
                return;
        }
    }

    public NoProductRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
