package app.intervalsetting.callbacks;

import hc.o1_2;

/**
 * Library code that R8 had merged into CallbackDispatcher: PermissionX's request-fragment result
 * (the default kind of b, on a gb.m_2), a Sentry scope callback binding a transaction (c), Firebase
 * Messaging's intent acknowledgement on task completion (d) and Crashlytics' analytics-event
 * forwarder (e). None of it is reached by the app and these internals are not served here, so this
 * stays out of the build, kept as the first commit wrote it. kind and target are
 * CallbackDispatcher's fields.
 */
public final class CallbackDispatcherLibraryParts implements x6.d_2, androidx.activity.result.b_2, v8.a_2, o1_2 {

    // b, every kind but 1: PermissionX's request fragment.
    public final void resultDefaultKind(Object result) {
                gb.m_2 requestFragment = (gb.m_2) target;
                androidx.activity.result.a_2 it = (androidx.activity.result.a_2) result;
                int code = gb.m_2.t0;
                r4.h_2.h(requestFragment, "this$0");
                requestFragment.n0(new gb.k_2(requestFragment));
    }

    @Override
    public final void c(io.sentry.h_2 it) {
        // target must be an hc.j0_2 for this call.
        it.b((hc.j0_2) this.target);
    }

    @Override
    public final void d(x6.i_2 it) {
        // The event is ignored. target must be an Intent.
        ga.k0_2.b((Intent) this.target);
    }

    @Override
    public final void e(Bundle bundle) {
        ((t8.a_2) this.target).a.e(bundle);
    }
}
