/*
 * For kind 0, a String emitted to MainActivity opens a non-cancelable dialog with a single
 * "UPDATE" button that runs an OpenUrlDialogAction built from the string. Unlike the remind-later
 * variant, no button here lets the user postpone. The dialog's DialogLifeCycleObserver is added to
 * the activity lifecycle and removed again on dismiss. For any other kind, the target is a
 * TimerFragment and every emission rebuilds its preview pager.
 */
package app.callback;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import app.databinding.FiveTextBaseBinding;
import app.ui.DialogObserverRemoverCopy;
import app.ui.NullableDialogClick;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.util.DialogLifeCycleObserver;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogObserver implements Observer {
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
                OpenUrlDialogAction openAction = new OpenUrlDialogAction(str, mainActivity);
                androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                Dialog dialog = new Dialog(mainActivity, 2132017813);
                // The window setup matches the other update dialog: no title, a transparent
                // background and a dim amount of 0.25.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setDimAmount(0.25f);
                }
                // With no cancel and only one button, back presses and outside taps can't dismiss
                // the dialog; only the button's listener acts.
                dialog.setCancelable(false);
                FiveTextBaseBinding binding = (FiveTextBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(mainActivity), 2131492957, null, false, null);
                binding.caption.setText("Update");
                binding.label.setText("The current version is no longer supported. To continue, please upgrade to the latest version.");
                DialogLifeCycleObserver dialogLifeCycleObserver = new DialogLifeCycleObserver(dialog);
                // The observer is added before the dialog is shown, and the dismiss listener below
                // removes it, so observers don't pile up across emissions.
                lifecycle.addObserver(dialogLifeCycleObserver);
                binding.txtPositive.setText("UPDATE");
                View view = binding.txtPositive;
                Intrinsics.checkNotNullExpressionValue(view, "txtPositive");
                view.setVisibility(0);
                dialog.setOnDismissListener(new DialogObserverRemoverCopy(lifecycle, dialogLifeCycleObserver));
                // The button's action carries the emitted string through openAction.
                binding.txtPositive.setOnClickListener(new NullableDialogClick(openAction, dialog));
                dialog.setContentView(binding.getRoot());
                dialog.show();
                return;
            default:
                TimerFragment timerFragment = (TimerFragment) this.target;
                // The Boolean is cast but not read, so true and false both rebuild the preview
                // pager.
                Boolean bool = (Boolean) obj;
                int requestIndex = TimerFragment.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                timerFragment.setupPreviewPager();
                return;
        }
    }

    public UpdateDialogObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
