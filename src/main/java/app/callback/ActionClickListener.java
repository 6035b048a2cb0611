/*
 * Handles clicks for several screens in one listener: the constructor stores an owner object and
 * an integer kind, and onClick switches on kind, casts the owner to the type that branch expects
 * and acts on it. Kind 0 opens a link, kind 1 chooses between adding an exercise and confirming,
 * kind 2 opens a screen-mode chooser, and any other kind cycles a volume button and starts a
 * coroutine. An owner of the wrong type makes the cast throw ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import co.garnobex.aion.model.databaseEntity.Exercise;
import co.garnobex.aion.model.enums.DisplayType;
import co.garnobex.aion.ui.activity.MainActivity;
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment;
import co.garnobex.aion.ui.fragment.plan.settings.PlanSettingFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.SettingsBinding;
import app.databinding.FragmentTimerDetailsBinding;
import app.timer.TimerDetailsFragment;
import app.timer.VolumeClickedSuspend;
import app.ui.base.DisplayTypeSetter;
import app.util.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Object owner;
   

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                Context m =  (MainActivity)this.owner;
                Intrinsics.checkNotNullParameter(m, "this$0");
                final String string = m.getString(2131951952);
                if (string != null) {
                    // Any failure to start the activity, such as no app handling the URI, is
                    // printed and swallowed, so the click then does nothing.
                    try {
                        m.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(string)));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1: {
                ExerciseFragment fragment =  (ExerciseFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only exercises inside a loop with a repeat limit are capped; without a limit the
                // name dialog always opens.
                if (fragment.getArgs().exercise.getParentLoopRepeat() != null) {
                    ArrayList<Exercise> list = new ArrayList<>();
                    // Counts the items whose view type is not 1, so items of view type 1 never use
                    // up the limit.
                    for (Iterator<Exercise> iterator = fragment.getExerciseViewModel().exercises.iterator(); iterator.hasNext();) {
                        final Exercise item;
                        if ((item = iterator.next()).getItemViewType() != 1 ? true : false) {
                            list.add(item);
                        }
                    }
                    int count = list.size();
                  
                    
                    final int numbers = fragment.getArgs().exercise.getParentLoopRepeat();
                    
                    // Example: a limit of 3 with 2 counted items opens the name dialog for a new
                    // exercise (null name, index -1); with 3 or more counted items the confirm
                    // dialog is shown instead.
                    if (count < numbers) {
                        fragment.showExerciseNameDialog(null, -1);
                    } else {
                        ExerciseFragment.showConfirmDialog(fragment);
                    }
                } else {
                    fragment.showExerciseNameDialog(null, -1);
                }
                break;
            }

            
            case 2:  {
                PlanSettingFragment fragment =  (PlanSettingFragment)this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String[] arrWorkoutList = new String[] { new DisplayType.DisplayOff().getName(), new DisplayType.Dim().getName(), new DisplayType.DisplayOn().getName() };
                // Maps the subtitle's current text back to a display type; text that matches no
                // name yields null.
                DisplayType getDisplay = DisplayType.Companion.getDisplayByName(((SettingsBinding)fragment.getBinding()).subtitleText.getText().toString());
                
                // Pre-selects the matched type's number, or 0 when no type matched; the user's
                // choice goes to a DisplayTypeSetter bound to the fragment.
                fragment.showListDialog("Screen mode", arrWorkoutList, (getDisplay == null) ? 0 : getDisplay.getTypeNumber(), new DisplayTypeSetter(fragment));
                break;
            }
            default: { // Cycles the tag 0 -> 100 -> 50 -> 0 and swaps the icon
                Object object = this.owner;
                TimerDetailsFragment.Companion companion = TimerDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(object, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Tags are compared with equals against a boxed Integer, so only Integer tags of 0
                // or 50 match; a null tag, 100 or any other value falls to the last branch and
                // becomes 50.
                if (Intrinsics.areEqual(view.getTag(), 0)) {
                    ((FragmentTimerDetailsBinding) ((TimerDetailsFragment)object).getBinding()).volumeButton.setImageDrawable(ContextCompat.getDrawable(((TimerDetailsFragment)object).requireContext(), 2131165522));
                    view.setTag(100);
                } else if (Intrinsics.areEqual(view.getTag(), 50)) {
                    ((FragmentTimerDetailsBinding) ((TimerDetailsFragment)object).getBinding()).volumeButton.setImageDrawable(ContextCompat.getDrawable(((TimerDetailsFragment)object).requireContext(), 2131165524));
                    view.setTag(0);
                } else {
                    ((FragmentTimerDetailsBinding) ((TimerDetailsFragment)object).getBinding()).volumeButton.setImageDrawable(ContextCompat.getDrawable(((TimerDetailsFragment)object).requireContext(), 2131165523));
                    view.setTag(50);
                }
                // Runs after the tag is updated, so the coroutine receives the view already
                // carrying the new volume tag; the coroutine is tied to the fragment's lifecycle
                // scope.
                AppUtils.startCoroutine(LifecycleOwnerKt.getLifecycleScope((TimerDetailsFragment)object), null, 0, new VolumeClickedSuspend((TimerDetailsFragment)object, view, null), 3);
            }
        } 
    }  
    
    public ActionClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
