/*
 * Keeps the finish-alert setting and the header in step: each toggle stores the new state in the
 * view model's workout settings, then shows the header image and the second text view when checked
 * and hides both (View.GONE, 8) when unchecked.
 */
package app.workout.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class FinishAlertCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutSettingsFragment fragment;

    public FinishAlertCheckedListener(WorkoutSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        WorkoutSettingsFragment fragment = this.fragment;
        fragment.getViewModel().workoutSettings.setFinishAlert(z);
        ImageView soundIcon = fragment.getBinding().headerImage;
        int hidden = 8;
        soundIcon.setVisibility(z ? 0 : 8);
        if (z) {
            // The image resource is set only on the checked path, because the icon is hidden
            // otherwise.
            soundIcon.setImageResource(2131165472);
        }
        View finishAlertText = fragment.getBinding().textView2;
        finishAlertText.setVisibility(z ? 0 : hidden);
    }
}
