package app.ui;

import io.sentry.android.core.ActivityLifecycleIntegration;

/**
 * Library code that R8 had merged into CapturedActionHandler: Sentry's activity-lifecycle
 * integration binding a transaction to the scope (c), and a datatransport critical section (a).
 * Neither library is served here, so this stays out of the build, kept as the first commit wrote
 * it. captured and extra are CapturedActionHandler's fields.
 */
public final class CapturedActionHandlerLibraryParts implements p5.b_2.a_2, io.sentry.util.d_2.a_2, hc.o1_2 {

    public final void c(final io.sentry.h_2 scope) {
        final ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.captured;
        final hc.j0_2 resultValue = (hc.j0_2) this.extra;
        // Holding scope.n makes the null check and the bind one step; an already bound transaction
        // is kept, and resultValue is dropped with a debug log when hub is set.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(resultValue);
            }
            else {
                final io.sentry.q_2 hub = activityLifecycleIntegration.o;
                if (hub != null) {
                    hub.getLogger().a(io.sentry.o_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", resultValue.d());
                }
            }
        }
    }

    @Override
    public final Object a() {
        final n5.n_2 owner = (n5.n_2) this.captured;
        final h5.s_2 target = (h5.s_2) this.extra;
        return owner.c.f0(target);
    }
}
