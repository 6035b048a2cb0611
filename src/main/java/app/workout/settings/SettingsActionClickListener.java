/*
 * Forwards any click on its view to the fragment's onSettingsActionClick.
 */
package app.workout.settings;

import android.view.View;

import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final WorkoutSettingsFragment fragment;

    public SettingsActionClickListener(WorkoutSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.onSettingsActionClick();
    }
}
