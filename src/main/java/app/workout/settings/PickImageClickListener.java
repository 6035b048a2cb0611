package app.workout.settings;

import android.view.View;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

/**
 * The add-photo card and the photo itself open the image picker; the picked image goes on to the
 * cropper.
 */
public final class PickImageClickListener implements View.OnClickListener {
    public final WorkoutSettingsFragment fragment;

    public PickImageClickListener(WorkoutSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.pickImage();
    }
}
