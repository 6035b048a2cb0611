/*
 * One observer class is shared by two owners, and kind picks which. Kind 0 reacts to integer
 * status codes from the main activity: 4 shows the progress bar, 5 and 6 each hide it and show
 * their own message, and any other value, null included, is ignored. Any other kind treats the
 * target as the timer fragment. On every change it launches a coroutine on the IO dispatcher in
 * the view model's scope to reload the timers.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.databinding.DrawerNavBinding;
import app.timer.ReloadTimersBlock;
import app.ui.ViewUtils;
import app.util.AppUtils;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.timer.TimerFragment;
import co.garnobex.aion.ui.fragment.timer.TimerFragmentViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressObserver implements Observer {
    public ProgressObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Integer num = (Integer) obj;
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The nested checks read as follows: 4 shows the bar, 6 hides it with one message
                // and 5 hides it with another. A null value fails every test and reaches the final
                // return.
                if (num == null || num.intValue() != 4) {
                    if (num == null || num.intValue() != 6) {
                        if (num != null && num.intValue() == 5) {
                            View progressBar = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressbar");
                            // Visibility 8 hides the bar and takes it out of the layout before the
                            // message shows.
                            progressBar.setVisibility(8);
                            ViewUtils.showToast(mainActivity, mainActivity.getString(2131951662));
                            return;
                        }
                        return;
                    }
                    View progressBar2 = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressbar");
                    progressBar2.setVisibility(8);
                    ViewUtils.showToast(mainActivity, mainActivity.getString(2131951660));
                    return;
                }
                View progressBar3 = ((DrawerNavBinding) mainActivity.getBinding()).progressbar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressbar");
                // Visibility 0 makes the bar visible, and no message is shown.
                progressBar3.setVisibility(0);
                return;
            }

            default: {
                TimerFragment timerFragment = (TimerFragment) target;
                List list = (List) obj;

                int i2 = TimerFragment.DEFAULT_REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");
                TimerFragmentViewModel viewModel = timerFragment.getViewModel();
                // The trailing 0 and 2 are passed to AppUtils.startCoroutine as they stand.
                // ReloadTimersBlock receives the view model and a null second argument.
                AppUtils.startCoroutine(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), 0, new ReloadTimersBlock(viewModel, null), 2);

                return;
            }
        }
    }
}
