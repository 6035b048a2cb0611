/*
 * Handles two click kinds: kind 0 opens the workout screen from the main activity, and any other
 * kind pops the back stack from an entity options fragment.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import co.garnobex.aion.model.enums.TimerFragmentMode;
import co.garnobex.aion.service.TimerService;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TimerClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Object owner;
   

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                Object object = this.owner;
                Intrinsics.checkNotNullParameter((MainActivity)object, "this$0");
                TimerService.Companion companion = TimerService.Companion;
                // Reads a static flag from the timer service; when a timer is already running, the
                // app navigates to the running-mode screen instead of opening a workout by id.
                if (TimerService.isRunning) {
                    NavHostFragment navHostFragment = ((MainActivity)object).navHostFragment;
                    if (navHostFragment != null) {
                        NavController allFragmentsLiveData = navHostFragment.getNavController();
                        int mode = TimerFragmentMode.MODE_RUNNING.getMode();
                        
                        // Arguments for that screen: a special workout start with an empty workout
                        // id, category -1, running mode and no parent plan.
                        Bundle data = new Bundle();
                        data.putBoolean("startSpecialWorkout", true);
                        data.putString("workoutId", "");
                        data.putInt("category", -1);
                        data.putInt("mode", mode);
                        data.putString("parentPlanId", null);
                        allFragmentsLiveData.navigate(2131296579, data);
                    } else {
                        // A null nav host means the late-initialized property was never set, so
                        // this throws instead of navigating.
                        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                    }
                } else {
                    ((MainActivity)object).openWorkoutById("");
                }
                break;
            }
                
            default: {
                FragmentEntityOptions fragment = (FragmentEntityOptions)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Returns to the previous destination in the fragment's navigation graph.
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            
        }
    }  
    
    public TimerClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
