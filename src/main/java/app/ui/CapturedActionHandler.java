package app.ui;

import io.sentry.android.core.ActivityLifecycleIntegration;

import ib.MenuItemClickListener;
import ib.MenuItemModel;

/**
 * Each method casts captured and extra to its own types, so an instance works only for the
 * interface it was built for; others throw ClassCastException.
 */
public final class CapturedActionHandler implements MenuItemClickListener, p5.b_2.a_2, io.sentry.util.d_2.a_2, hc.o1_2 {
    public final Object captured;
    public final Object extra;

    public CapturedActionHandler(Object object, Object object2) {
        this.captured = object;
        this.extra = object2;
    }

    @Override
    public final void b(final int position, final Object o) {
        final uc.q_2 clickListener = (uc.q_2) this.captured;
        final vc.t_2 objectRef = (vc.t_2) this.extra;
        final MenuItemModel menuItemModel = (MenuItemModel) o;
        r4.h_2.h(clickListener, "$clickListener");
        r4.h_2.h(objectRef, "$menu");
        clickListener.j(position, menuItemModel, objectRef.l);
    }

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
