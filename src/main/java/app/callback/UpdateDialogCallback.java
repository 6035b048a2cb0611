/*
 * For kind 0, a String emitted to MainActivity opens a non-cancelable update dialog. Its button
 * labelled "REMIND LATER" runs a RecordEntryTimeAction, and the one labelled "UPDATE" runs an
 * OpenUrlAction built from the emitted string. A DialogLifeCycleObserver ties the dialog to the
 * activity lifecycle, and a dismiss listener removes that observer again. For any other kind, the
 * target is a TimerFragment and its view model's TimerCoroutine is started on the IO dispatcher.
 */
package app.callback;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import app.databinding.FiveTextBaseBinding;
import app.timer.TimerCoroutine;
import app.ui.DialogLifecycleRemover;
import app.ui.OptionalDialogSelectListener;
import app.ui.OptionalDialogTapListener;
import app.util.AppUtils;
import app.workout.ui.WorkoutClickListener;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;
import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpdateDialogCallback implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                String str = (String) obj;
                int marker = MainActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null string throws here, before any dialog is built.
                Intrinsics.checkNotNullExpressionValue(str, "it");
                androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
                RecordEntryTimeAction recordAction = new RecordEntryTimeAction(mainActivity);
                OpenUrlAction openUrlAction = new OpenUrlAction(str, mainActivity);
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                Dialog dialog = new Dialog(mainActivity, 2132017813);
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView is
                // called.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so only the inflated layout's own background
                    // is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.25f);
                }
                // The dialog can't be cancelled, so back presses and outside taps don't close it
                // and only the button listeners act.
                dialog.setCancelable(false);
                // The layout is inflated with no parent and not attached; its root is added later
                // through setContentView.
                FiveTextBaseBinding binding = (FiveTextBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(mainActivity), 2131492957, null, false, null);
                binding.caption.setText("Update");
                binding.label.setText("A more recent version of Aion is available. It is recommended to upgrade to the latest version.");
                DialogLifeCycleObserver dialogLifeCycleObserver = new DialogLifeCycleObserver(dialog);
                // The observer is added before the dialog is shown, and the dismiss listener set
                // below removes it, so repeated emissions don't leave observers behind.
                lifecycle.addObserver(dialogLifeCycleObserver);
                binding.txtPositive.setText("REMIND LATER");
                binding.txtNegative.setText("UPDATE");
                // The middle button is cleared and hidden (8 is View.GONE), but it still gets a
                // listener, one with a null action.
                binding.txtMiddle.setText(null);
                View view = binding.txtNegative;
                Intrinsics.checkNotNullExpressionValue(view, "txtNegative");
                view.setVisibility(0);
                View view2 = binding.txtPositive;
                Intrinsics.checkNotNullExpressionValue(view2, "txtPositive");
                view2.setVisibility(0);
                View view3 = binding.txtMiddle;
                Intrinsics.checkNotNullExpressionValue(view3, "txtMiddle");
                view3.setVisibility(8);
                dialog.setOnDismissListener(new DialogLifecycleRemover(lifecycle, dialogLifeCycleObserver));
                binding.txtPositive.setOnClickListener(new OptionalDialogTapListener(recordAction, dialog));
                binding.txtMiddle.setOnClickListener(new OptionalDialogSelectListener(null, dialog));
                // The button labelled "UPDATE" passes openUrlAction, which holds the emitted
                // string, to WorkoutClickListener with kind 1.
                binding.txtNegative.setOnClickListener(new WorkoutClickListener(openUrlAction, dialog, 1));
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            default:
                // The value is cast to List and not read any further; a value that is not a List
                // throws ClassCastException.
                List list = (List) obj;
                TimerFragment timerFragment = (TimerFragment) this.target;
                int requestIndex = TimerFragment.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                TimerFragmentViewModel viewModel = timerFragment.getViewModel();
                // TimerCoroutine is passed with the view model's scope and Dispatchers.IO, so the
                // work runs off the main thread within the view model's scope.
                AppUtils.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), 0, new TimerCoroutine(viewModel, null), 2);
                return;
        }
    }

    public UpdateDialogCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
