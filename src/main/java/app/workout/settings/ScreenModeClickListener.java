/*
 * Opens a single-choice dialog for the screen mode, preselecting the mode whose name matches the
 * text currently shown, and passes the user's pick on to a DisplayTypeChangeListener through the
 * dialog's selection listener.
 */
package app.workout.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.dialog.DialogFactory;

import co.garnobex.aion.model.enums.DisplayType;
import co.garnobex.aion.ui.fragment.workout.settings.WorkoutSettingsFragment;

public final class ScreenModeClickListener implements View.OnClickListener {
    public final WorkoutSettingsFragment fragment;

    public ScreenModeClickListener(WorkoutSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutSettingsFragment fragment = this.fragment;
        // The dialog lists options in this order, and the preselected position comes from
        // getTypeNumber, so the two must line up.
        String[] names = {new DisplayType.DisplayOff().getName(), new DisplayType.Dim().getName(),
                new DisplayType.DisplayOn().getName()};
        DisplayType displayByName = DisplayType.Companion.getDisplayByName(fragment.getBinding().textView1.getText().toString());
        // Text that matches no display name falls back to the first option, the display-off entry.
        int checkedIndex = displayByName != null ? displayByName.getTypeNumber() : 0;
        DisplayTypeChangeListener onSelected = new DisplayTypeChangeListener(fragment);
        FragmentActivity activity = fragment.requireActivity();
        DialogTextSelectionListener listener = new DialogTextSelectionListener(onSelected);
        DismissDialogAction callback = DismissDialogAction.INSTANCE;
        Lifecycle lifecycle = fragment.getLifecycle();
        DialogFactory.createRadioListDialog(activity, "Screen mode", names, checkedIndex, listener, callback, lifecycle).show();
    }
}
