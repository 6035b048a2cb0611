package app.nav;

import android.util.Log;

import gb.m_2;

/**
 * Library code that R8 had merged into CallbackAdapter: PermissionX's invisible fragment posting
 * its result (the default kind of b) and Firebase's deferred Crashlytics native component (e, the
 * class's third interface, aa.a_2.a_3). Both are the libraries' own internals, which the app never
 * builds, so this stays out of the build, kept as the first commit wrote it. kind and target are
 * CallbackAdapter's fields.
 */
public final class CallbackAdapterLibraryParts implements
        aa.a_2.a_3 {

    public final void b(final Object o) {
        switch (kind) {
            default:
                final m_2 dialog = (m_2) target;
                final int defaultState = m_2.t0;
                r4.h_2.h(dialog, "this$0");
                dialog.n0(new gb.h_2(dialog));
                break;
        }
    }

    @Override
    public final void e(final aa.b_2 provider) {
        ((u8.c_2) target).getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        ((u8.c_2) target).b.set((u8.a_2) provider.get());
    }
}
