/*
 * Routes a click by kind. Kind 0 asks the main activity to show its name input dialog, and kind 1
 * takes an exercise fragment out of reorder mode. Any other value starts an
 * InitClickListenerCoroutine for a timer details fragment. The clicked view is used only by that
 * coroutine.
 */
package app.callback;

import android.view.View;

import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment;

import app.timer.InitClickListenerCoroutine;
import app.timer.TimerDetailsFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            int defaultCode = MainActivity.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            mainActivity.showNameInputDialog();
        } else if (kind != 1) {
            TimerDetailsFragment timerDetailsFragment = (TimerDetailsFragment) this.target;
            TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
            Intrinsics.checkNotNullParameter(timerDetailsFragment, "this$0");
            // Passes the fragment's lifecycleScope to AppUtils.startCoroutine, along with a
            // coroutine object that holds the clicked view and the fragment; the null, 0 and 3
            // arguments are passed through unchanged.
            AppUtils.startCoroutine(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(timerDetailsFragment), null, 0, new InitClickListenerCoroutine(view, timerDetailsFragment, null), 3);
        } else {
            ExerciseFragment exerciseFragment = (ExerciseFragment) this.target;
            int index = ExerciseFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(exerciseFragment, "this$0");
            exerciseFragment.exitReorderMode();
        }
    }

    public MenuClickListener2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
