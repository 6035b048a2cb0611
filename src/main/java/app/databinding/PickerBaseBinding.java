/*
 * Abstract holder of three NumberPickerFont pickers and three TextViews as final public fields.
 * Parameters map by position, not by name: npSeconds2 fills pickerPeriod, textHour2 btnDiscard,
 * textMinutes2 btnSave and textSeconds2 textSeconds. Passing 0 to ViewDataBinding means no local
 * fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.NumberPickerFont;

public abstract class PickerBaseBinding extends ViewDataBinding {
    public final NumberPickerFont npHour;
    public final NumberPickerFont npMinutes;
    public final NumberPickerFont pickerPeriod;
    public final TextView btnDiscard;
    public final TextView btnSave;
    public final TextView textSeconds;

    public PickerBaseBinding(Object _bindingComponent, View _root, NumberPickerFont npHour2, NumberPickerFont npMinutes2, NumberPickerFont npSeconds2, TextView textHour2, TextView textMinutes2, TextView textSeconds2) {
        super(_bindingComponent, _root, 0);
        this.npHour = npHour2;
        this.npMinutes = npMinutes2;
        this.pickerPeriod = npSeconds2;
        this.btnDiscard = textHour2;
        this.btnSave = textMinutes2;
        this.textSeconds = textSeconds2;
    }
}
