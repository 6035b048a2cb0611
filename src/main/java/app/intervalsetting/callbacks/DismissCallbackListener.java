package app.intervalsetting.callbacks;

import android.content.DialogInterface;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

/**
 * Forwards dialog dismissal to the stored listener. A null listener makes dismissal a no-op.
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final uc.a_2 dismissListener;

    public DismissCallbackListener(uc.a_2 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        uc.a_2 listener = this.dismissListener;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        if (listener != null) {
            listener.b();
        }
    }
}
