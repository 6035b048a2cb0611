package app.intervalsetting.callbacks;

import android.database.Cursor;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

import java.util.List;
import java.util.Objects;

import s9.q0_2;

/**
 * Each method casts target to the type its interface needs, so one instance is usable only through
 * the matching interface.
 */
public final class ResultCallbackListener implements eb.a_2, x9.j_2, x6.d_2, androidx.activity.result.b_2 {
    public final Object target;

    public ResultCallbackListener(Object next) {
        target = next;
    }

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
    public final void a(boolean granted, List grantedList, List deniedList) {
        IntervalSettingFragment intervalFragment = (IntervalSettingFragment) target;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        r4.h_2.h(intervalFragment, "this$0");
        if (granted) {
            ViewUtils.showFragmentToast(intervalFragment, intervalFragment.v(2131951930));
            intervalFragment.requestStoragePermission();
        } else {
            ViewUtils.showFragmentToast(intervalFragment, intervalFragment.v(2131951929));
            intervalFragment.launchRingtonePicker(null);
        }
    }

    @Override
    public final void d(x6.i_2 event) {
        ga.m0_2.a_2 callback = (ga.m0_2.a_2) target;
        int state = ga.l0_2.b;
        // The event is ignored; only the callback runs.
        callback.a();
    }
}
