/*
 * Hides the main activity's progress bar and, when there is text, shows that text as a message,
 * for a kind of 0. The kind, target and message are fixed by the constructor. Any other kind makes
 * run do nothing.
 */
package app.callback;

import android.view.View;

import app.databinding.DrawerNavBinding;
import app.ui.ViewUtils;
import co.garnobex.aion.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    @Override
    public final void run() {
        // Only kind 0 has behaviour, and it requires target to be a MainActivity; any other kind
        // returns at once.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                String str = this.message;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$message");
                View view = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                Intrinsics.checkNotNullExpressionValue(view, "binding.progressbar");
                // 8 is View.GONE, so the bar stops taking layout space as well as being hidden.
                view.setVisibility(8);
                // An empty message only hides the bar: "" skips showMessage, while "Saved" is
                // shown to the user.
                if (str.length() > 0) {
                    ViewUtils.showMessage(mainActivity, str);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The parameters come in the order target, message, kind, which differs from the field order.
     */
    public MessageRunnable(Object obj, String str, int kind) {
        this.kind = kind;
        this.target = obj;
        this.message = str;
    }
}
