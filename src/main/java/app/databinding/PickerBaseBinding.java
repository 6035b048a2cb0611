package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.NumberPickerFont;

/**
 * Three NumberPickerFont fields and three labels; the constructor takes the pickers first, then
 * the labels, each in hour, minutes, seconds order.
 */
public abstract class PickerBaseBinding extends ViewDataBinding {
    public final NumberPickerFont pickerHour;
    public final NumberPickerFont pickerMinute;
    public final NumberPickerFont pickerPeriod;
    public final TextView btnDiscard;
    public final TextView btnSave;
    public final TextView txtTitle;

    public PickerBaseBinding(Object _bindingComponent, View _root, NumberPickerFont pickerHour2, NumberPickerFont pickerMinute2, NumberPickerFont pickerPeriod2, TextView btnDiscard2, TextView btnSave2, TextView txtTitle2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.pickerHour = pickerHour2;
        this.pickerMinute = pickerMinute2;
        this.pickerPeriod = pickerPeriod2;
        this.btnDiscard = btnDiscard2;
        this.btnSave = btnSave2;
        this.txtTitle = txtTitle2;
    }
}
