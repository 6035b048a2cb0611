package app.intervalsetting.callbacks;

import s9.q0_2;

/**
 * Library code that R8 had merged into ResultCallbackListener: datatransport's event-store cursor
 * reader (apply, on an s9.q0_2), PermissionX's request-fragment result (b, on a gb.m_2) and
 * Firebase Messaging's task-completion callback (d). None of it is reached by the app and these
 * internals are not served here, so this stays out of the build, kept as the first commit wrote it.
 * target is ResultCallbackListener's field.
 */
public final class ResultCallbackListenerLibraryParts implements eb.a_2, x6.d_2, androidx.activity.result.b_2 {

    @Override
    public final Object apply(Object obj) {
        q0_2 store = (q0_2) target;
        Cursor cursor = (Cursor) obj;
        Objects.requireNonNull(store);
        // Needs column 0 as a blob and column 1 as an int, in that order.
        return store.g(cursor.getBlob(0), cursor.getInt(1));
    }

    @Override
    public final void b(Object result) {
        gb.m_2 requestFragment = (gb.m_2) target;
        androidx.activity.result.a_2 it = (androidx.activity.result.a_2) result;
        int code = gb.m_2.t0;
        r4.h_2.h(requestFragment, "this$0");
        requestFragment.n0(new gb.i_2(requestFragment));
    }

    @Override
    public final void d(x6.i_2 event) {
        ga.m0_2.a_2 callback = (ga.m0_2.a_2) target;
        int state = ga.l0_2.b;
        // The event is ignored; only the callback runs.
        callback.a();
    }
}
