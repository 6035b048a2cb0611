/*
 * Creates unstarted threads named with a fixed prefix and a sequence number, e.g. "WM.task-1",
 * "WM.task-2" or "androidx.work-1"; the atomic counter keeps numbers unique when threads are
 * created concurrently.
 */
package app.future;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean useWorkManagerPrefix;
    public final AtomicInteger threadCount;
    
    public NamedThreadFactory(boolean b) {
        this.useWorkManagerPrefix = b;
        threadCount = new AtomicInteger(0);
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {
       String prefix = useWorkManagerPrefix ? "WM.task-" : "androidx.work-";
       return new Thread(runnable, new StringBuilder(prefix).append(threadCount.incrementAndGet()).toString());
    }
}
