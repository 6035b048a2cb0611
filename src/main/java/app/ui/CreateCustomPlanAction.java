/*
 * Each new slider position is compared with progress, the value the dialog opened with, and the
 * binding's positive button is enabled or disabled through DialogFactory. The touch-tracking
 * callbacks do nothing.
 */
package app.ui;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import app.databinding.SeekBarBaseBinding;

import app.dialog.DialogFactory;

/**
 * Slider listener of the slider dialog: the positive button stays disabled while the bar is at
 * the value the dialog opened with.
 */
public final class CreateCustomPlanAction implements SeekBar.OnSeekBarChangeListener {
    public final int progress;
    public final Context context;
    public final SeekBarBaseBinding holder;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        TextView txtPositive = this.holder.txtPositive;
        // This runs on every change, whether or not it is fromUser. Moving the bar from 5 to 7
        // enables the button, and moving it back to 5 disables it again.
        if (value == this.progress) {
            DialogFactory.disableButton(this.context, txtPositive);
        } else {
            DialogFactory.enableButton(this.context, txtPositive);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public CreateCustomPlanAction(int progress, Context context, SeekBarBaseBinding holder) {
        this.progress = progress;
        this.context = context;
        this.holder = holder;
    }
}
