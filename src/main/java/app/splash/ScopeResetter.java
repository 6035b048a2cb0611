/*
 * Stateless singleton ScopeAction whose reset empties a scope in place: three references are set
 * to null, six collections are cleared, and scope.a() runs after the last clears but one.
 */
package app.splash;

import io.sentry.h_2;

import scopecallback.ScopeAction;
import scopecallback.ScopeListener;

// Clears all scope data and hands the emptied collection to every scope observer.
public final class ScopeResetter implements ScopeAction {
    public static final ScopeResetter INSTANCE = new ScopeResetter();

    @Override
    public final void reset(h_2 scope) {
        scope.a = null;
        scope.d = null;
        scope.e = null;
        scope.f.clear();
        scope.g.clear();
        // Observers are notified after g is cleared but before h, i and j, and each receives the
        // live, already empty g rather than a copy.
        for (ScopeListener it : scope.k.getScopeObservers()) {
            it.onEntriesChanged(scope.g);
        }
        scope.h.clear();
        scope.i.clear();
        scope.j.clear();
        scope.a();
        scope.p.clear();
    }
}
