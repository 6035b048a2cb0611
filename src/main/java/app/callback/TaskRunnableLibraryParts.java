package app.callback;

import java.util.Objects;

/**
 * Library code that R8 had merged into TaskRunnable: Firebase components' deferred provider
 * (kind 1), Firestore's event dispatch and executor (kinds 2 and 3) and Sentry's options observer
 * writing sdk-version.json (default). None of these libraries is in the build and the app posts
 * none of these kinds, so this stays out of the build, kept as the first commit wrote it. target,
 * argument and kind are TaskRunnable's fields.
 */
public final class TaskRunnableLibraryParts {

    public final void run() {
        switch (kind) {
            case 1: {
                s8.w_2 provider = (s8.w_2) target;
                aa.b_2 resolvable = (aa.b_2) argument;
                // The handler is read and cleared under the provider's lock but called after
                // leaving it, so handler code never runs while that lock is held.
                if (provider.b == s8.v_2.a) {
                    aa.a_2.a_3 handler;
                    synchronized (provider) {
                        handler = provider.a;
                        provider.a = null;
                        provider.b = resolvable;
                    }
                    handler.e(resolvable);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }

            case 2: {
                s9.t_2 dispatcher = (s9.t_2) target;
                ra.h_2 event = (ra.h_2) argument;
                dispatcher.c.a(event);
                return;
            }

            case 3: {
                x9.o_2 executor = (x9.o_2) target;
                Runnable command = (Runnable) argument;
                Objects.requireNonNull(executor);
                // m is released only after the command has run.
                command.run();
                executor.m.release();
                return;
            }

            default: {
                io.sentry.cache.g_2 observer = (io.sentry.cache.g_2) target;
                io.sentry.protocol.o_2 version = (io.sentry.protocol.o_2) argument;
                // Null and non-null versions go to different calls on the same sdk-version.json
                // name.
                if (version == null) {
                    observer.g("sdk-version.json");
                    return;
                } else {
                    observer.j(version, "sdk-version.json");
                    return;
                }
            }
        }
    }
}
