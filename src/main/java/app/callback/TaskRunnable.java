package app.callback;

import app.ui.ViewUtils;
import co.garnobex.aion.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Deferred work chosen by kind, where each kind expects its own target and argument types.
 */
public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public final Object target;
    public final Object argument;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Clears the loading state before the message shows.
                MainActivity.setLoading(mainActivity, false);
                ViewUtils.showToast(mainActivity, str);
                return;
            }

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
