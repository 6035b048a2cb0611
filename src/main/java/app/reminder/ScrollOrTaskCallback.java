package app.reminder;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.SettingsScreenBaseBinding;

import app.ui.ViewUtils;

import co.garnobex.aion.ui.fragment.reminder.ReminderFragment;

import q9.r0_2;

import r4.h_2;

import x8.l0_2;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * f ignores mode and always expects a ReminderFragment target. For d, mode 1 expects a completion
 * source and any other mode expects a firestore f_2.
 */
public final class ScrollOrTaskCallback implements NestedScrollView.c_2, x6.a_2 {
    public final int mode;
    public final Object target;

    public ScrollOrTaskCallback(Object obj, int i5) {
        this.mode = i5;
        this.target = obj;
    }

    // Swaps the visible title texts once the settings header scrolls under the app bar.
    @Override // androidx.core.widget.NestedScrollView.c_2
    public final void f(NestedScrollView nestedScrollView) {
        ReminderFragment this$0 = (ReminderFragment) this.target;
        int i5 = ReminderFragment.INITIAL_VALUE;
        h_2.h(this$0, "this$0");
        h_2.h(nestedScrollView, "<anonymous parameter 0>");
        int[] iArr = new int[2];
        ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings.getLocationOnScreen(iArr);
        // iArr[1] is the header's top edge on screen. With an app bar of 168 px, a header at y=120
        // counts as under the bar.
        if (iArr[1] < ((SettingsScreenBaseBinding) this$0.getBinding()).appBar.getHeight()) {
            // The flag holds which state is showing, so fades run only when the header crosses the
            // app bar and not on every scroll event.
            if (!this$0.miuiWarningShown) {
                TextView textView = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettingsAppbar;
                h_2.g(textView, "binding.txtSettingsAppbar");
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the faded-out views keep their
                // layout space.
                ViewUtils.fadeToVisibility(textView, 0, 1000L);
                TextView textView2 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtIntervalName;
                h_2.g(textView2, "binding.txtIntervalName");
                ViewUtils.fadeToVisibility(textView2, 4, 1000L);
                TextView textView3 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings;
                h_2.g(textView3, "binding.txtSettings");
                ViewUtils.fadeToVisibility(textView3, 4, 1000L);
                this$0.miuiWarningShown = true;
                return;
            }
            return;
        }
        if (this$0.miuiWarningShown) {
            TextView textView4 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettingsAppbar;
            h_2.g(textView4, "binding.txtSettingsAppbar");
            ViewUtils.fadeToVisibility(textView4, 4, 1000L);
            TextView textView5 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtIntervalName;
            h_2.g(textView5, "binding.txtIntervalName");
            ViewUtils.fadeToVisibility(textView5, 0, 1000L);
            TextView textView6 = ((SettingsScreenBaseBinding) this$0.getBinding()).txtSettings;
            h_2.g(textView6, "binding.txtSettings");
            ViewUtils.fadeToVisibility(textView6, 0, 1000L);
            this$0.miuiWarningShown = false;
        }
    }

    @Override // x6.a_2
    public final Object d(x6.i_2 task) {
        switch (this.mode) {
            case 1:
                // Forwards the task outcome to the completion source.
                x6.j_2 taskCompletionSource = (x6.j_2) this.target;
                ExecutorService executorService = l0_2.a;
                if (task.m()) {
                    taskCompletionSource.d(task.i());
                    return null;
                }
                Exception h5 = task.h();
                // A task that did not succeed is expected to carry an exception; a null one throws
                // NullPointerException here instead of completing the source.
                Objects.requireNonNull(h5);
                taskCompletionSource.c(h5);
                return null;
            // Mode 0 also lands here. The task result must be an r0_2, or the cast fails.
            default:
                com.google.firebase.firestore.f_2 this$0 = (com.google.firebase.firestore.f_2) this.target;
                return new o9.q_2(new com.google.firebase.firestore.f_2(this$0.a, this$0.b), (r0_2) task.i(), this$0.b);
        }
    }
}
