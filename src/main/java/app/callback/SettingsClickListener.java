/*
 * Handles three click kinds on a stored owner: kind 0 resets showcase preferences from the main
 * activity, kind 1 saves plan settings, and any other kind toggles the timer's vibration button
 * and hands the change to a coroutine.
 */
package app.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.databinding.DrawerNavBinding;
import app.databinding.FragmentTimerDetailsBinding;
import app.prefs.PrefsHolder;
import app.timer.TimerDetailsFragment;
import app.timer.VibrationClickedCoroutine;
import app.util.AppUtils;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Object owner;
   

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity)this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PrefsHolder prefs = activity.dataRepository.getShowCasePrefManager();
                // Clears every entry in the showcase preferences and persists the change with
                // apply, which writes asynchronously.
                prefs.getEditor().clear();
                prefs.getEditor().apply();
                ((DrawerNavBinding) activity.getBinding()).drawerLayout.closeDrawers();
                // postValue tells observers of the shared view model about the reset; the value is
                // delivered on the main thread.
                activity.getShareViewModel().getPrefsCleared().postValue(Boolean.TRUE);
                
                break;
            }
            case 1: {
                PlanSettingFragment fragment = (PlanSettingFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.saveSettings();
                
                break;
            }
            default: {
                Object owner = this.owner;
                TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                
                // Only an Integer tag equal to 0 counts as off: it switches to tag 1 with the
                // other icon. Any other tag, including 1 or null, goes back to 0.
                if (Intrinsics.areEqual(view.getTag(), 0)) {
                    FragmentTimerDetailsBinding binding = (FragmentTimerDetailsBinding)((TimerDetailsFragment)owner).getBinding();
                    ImageView imageView = binding.vibrationButton;
                    Context context = ((TimerDetailsFragment)owner).requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131165521));
                    view.setTag(1);
                } else {
                    FragmentTimerDetailsBinding binding2 = (FragmentTimerDetailsBinding)((TimerDetailsFragment)owner).getBinding();
                    ImageView imageView2 = binding2.vibrationButton;
                    Context context2 = ((TimerDetailsFragment)owner).requireContext();
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, 2131165520));
                    view.setTag(0);
                }
                // Launched after the tag changes, so the coroutine sees the view with its new
                // vibration state; it runs within the fragment's lifecycle scope.
                AppUtils.startCoroutine(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((TimerDetailsFragment)owner), null, 0, new VibrationClickedCoroutine((TimerDetailsFragment)owner, view, null), 3);
               
                
                break;
            }
        }
    }

    
    /**
     * Keeps owner and kind as given; a wrong owner type fails only when its branch runs.
     */
    public SettingsClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
