package app.nav;

import android.util.Log;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

import gb.m_2;

import java.util.List;

import app.ui.ViewUtils;

/**
 * kind only affects b(): 0 treats target as FragmentEntityOptions, anything else as m_2. e() and
 * a() cast target regardless of kind.
 */
public final class CallbackAdapter implements androidx.activity.result.b_2, eb.a_2,
        aa.a_2.a_3 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(final Object o) {
        switch (kind) {
            default:
                final m_2 dialog = (m_2) target;
                final int defaultState = m_2.t0;
                r4.h_2.h(dialog, "this$0");
                dialog.n0(new gb.h_2(dialog));
                break;
            case 0:
                final FragmentEntityOptions fragment = (FragmentEntityOptions) target;
                final Boolean isGranted = (Boolean) o;
                final int default_STATE = FragmentEntityOptions.DEFAULT_STATE;
                r4.h_2.h(fragment, "this$0");
                r4.h_2.g(isGranted, "isGranted");
                // A denied permission leaves the picker closed and shows nothing.
                if (isGranted)
                    fragment.openFilePicker();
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

    @Override
    public final void a(final boolean b, final List list, final List list2) {
        final WorkoutSettingsFragment fragment = (WorkoutSettingsFragment) target;
        final int default_STATE = WorkoutSettingsFragment.DEFAULT_STATE;
        r4.h_2.h(fragment, "this$0");
        // Either outcome shows a toast first, then calls the matching grant or deny handler.
        if (b) {
            ViewUtils.showFragmentToast(fragment, fragment.v(2131951930));
            fragment.onPermissionsGranted();
        } else {
            ViewUtils.showFragmentToast(fragment, fragment.v(2131951929));
            fragment.onPermissionsDenied(null);
        }
    }
}
