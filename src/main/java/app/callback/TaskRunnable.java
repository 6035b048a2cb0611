/*
 * For kind 0, turns off the main activity's loading state and then shows the given argument as a
 * toast; every other kind returns at once. The argument must be a String for kind 0, or the cast
 * fails.
 */
package app.callback;

import app.ui.ViewUtils;
import co.garnobex.aion.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public final Object target;
    public final Object argument;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Loading is cleared before the message is shown, and a null message is passed to
                // showToast as it stands.
                MainActivity.setLoading(mainActivity, false);
                ViewUtils.showToast(mainActivity, str);
                return;
            }

            default: {
                // Kinds 1 to 3 (Firebase components, Firestore) and the rest (Sentry) belonged to
                // libraries' own runnables; the app posts none of them.
                return;
            }
        }
    }
}
