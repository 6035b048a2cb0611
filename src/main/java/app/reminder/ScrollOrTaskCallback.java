/*
 * Serves as a scroll listener for the reminder settings screen and as a Tasks continuation. On
 * scroll it compares the on-screen top of the settings title with the app bar height and fades
 * between two title states. The fragment's miuiWarningShown flag records which state is shown, so
 * each fade runs only when the title crosses the bar. As a continuation, mode 1 copies the
 * finished task's result or exception into a TaskCompletionSource.
 */
package app.reminder;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.SettingsScreenBaseBinding;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import com.google.android.gms.tasks.Continuation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * f ignores mode and always expects a ReminderFragment target. For d, mode 1 expects a completion
 * source; the other modes (Firestore's) answer null.
 */
public final class ScrollOrTaskCallback implements NestedScrollView.OnScrollChangeListener, Continuation {
    public final int mode;
    public final Object target;

    /**
     * target must match the use: a ReminderFragment when used for scroll events, and a
     * TaskCompletionSource for mode 1 continuations.
     */
    public ScrollOrTaskCallback(Object obj, int i5) {
        this.mode = i5;
        this.target = obj;
    }

    // Swaps the visible title texts once the settings header scrolls under the app bar.
    @Override // androidx.core.widget.NestedScrollView.c_2
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ReminderFragment this$0 = (ReminderFragment) this.target;
        int i5 = ReminderFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        // getLocationOnScreen fills [x, y]; only y, the title's top edge in screen pixels, is
        // used.
        int[] iArr = new int[2];
        ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings.getLocationOnScreen(iArr);
        // A screen y is compared with a view height. With an app bar 168 px tall, a title top at
        // 150 counts as under the bar, while one at 200 does not.
        if (iArr[1] < ((SettingsScreenBaseBinding) this$0.getBinding()).appBar.getHeight()) {
            // Fades run only on the first event after the crossing; later scroll events with the
            // flag already set return without restarting the fades.
            if (!this$0.miuiWarningShown) {
                TextView textView = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettingsAppbar;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtSettingsAppbar");
                // 0 and 4 match View.VISIBLE and View.INVISIBLE: the app-bar title is faded in
                // while the two header texts are faded out, each call passing 1000L.
                ViewUtils.fadeToVisibility(textView, 0, 1000L);
                TextView textView2 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtIntervalName;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtIntervalName");
                ViewUtils.fadeToVisibility(textView2, 4, 1000L);
                TextView textView3 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtSettings");
                ViewUtils.fadeToVisibility(textView3, 4, 1000L);
                this$0.miuiWarningShown = true;
                return;
            }
            return;
        }
        // Once the title is back below the bar, the three fades are reversed and the flag cleared,
        // but only if the swapped state is currently shown.
        if (this$0.miuiWarningShown) {
            TextView textView4 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettingsAppbar;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.txtSettingsAppbar");
            ViewUtils.fadeToVisibility(textView4, 4, 1000L);
            TextView textView5 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtIntervalName;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.txtIntervalName");
            ViewUtils.fadeToVisibility(textView5, 0, 1000L);
            TextView textView6 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.txtSettings");
            ViewUtils.fadeToVisibility(textView6, 0, 1000L);
            this$0.miuiWarningShown = false;
        }
    }

    @Override // x6.a_2
    public final Object then(Task task) {
        switch (this.mode) {
            case 1:
                // Forwards the task outcome to the completion source.
                com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
                // On success the task's result, which may be null, is passed through unchanged.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                }
                Exception h5 = task.getException();
                // A cancelled task reports no exception, so it fails here with a
                // NullPointerException instead of passing null to setException.
                Objects.requireNonNull(h5);
                taskCompletionSource.setException(h5);
                // null is returned in every case, so the continuation's own task yields null while
                // the real outcome travels through the completion source.
                return null;
            // Mode 0 also lands here: the Firestore query branch, cut (Firestore is not served).
            default:
                return null;
        }
    }
}
