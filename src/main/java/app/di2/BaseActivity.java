package app.di2;

import app.callback.ActivityInjectorTarget;
import app.callback.ReminderHandler;
import app.pay.PayActivityInjector;

/**
 * Collects the activity-level interfaces that ActivityCImpl implements.
 */
public abstract class BaseActivity implements ActivityInjectorTarget, ReminderHandler, PayActivityInjector, pb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, rb.a_2 {
}
