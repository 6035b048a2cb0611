/*
 * Runs an optional no-argument callback when a dialog is dismissed; with a null callback,
 * dismissal does nothing.
 */
package app.intervalsetting.callbacks;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

import co.garnobex.aion.ui.fragment.intervalSetting.IntervalSettingFragment;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    /**
     * May be null; it is checked on every dismissal, not at construction.
     */
    public final Function0 dismissListener;

    public DismissCallbackListener(Function0 dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 listener = this.dismissListener;
        int defaultPosition = IntervalSettingFragment.DEFAULT_POSITION;
        if (listener != null) {
            listener.invoke();
        }
    }
}
