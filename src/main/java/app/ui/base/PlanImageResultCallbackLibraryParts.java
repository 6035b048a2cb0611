package app.ui.base;

import tracing.LazyValue;
import tracing.ScopeHolder;
import tracing.Tracer;
import tracing.TracingOptions;

/**
 * Library code that R8 had merged into PlanImageResultCallback: Sentry's tracer clearing itself
 * from a scope (clearIfSame) and a tracing-options owner lookup (getOwner). Sentry is not served
 * here, so this stays out of the build, kept as the first commit wrote it. fragment is
 * PlanImageResultCallback's field.
 */
public final class PlanImageResultCallbackLibraryParts implements ScopeHolder.Callback, LazyValue {

    @Override
    public final void clearIfSame(io.sentry.h_2 scope) {
        Tracer tracer = (Tracer) this.fragment;
        Objects.requireNonNull(tracer);
        // The comparison and the call run while holding scope.n, so they cannot interleave with
        // other code holding that lock. A scope whose b is a different tracer is left untouched.
        synchronized (scope.n) {
            if (scope.b == tracer) {
                scope.a();
            }
        }
    }

    @Override
    public final Object getOwner() {
        return ((TracingOptions) this.fragment).resolveOwner();
    }
}
