package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.NumberPickerFont;

public abstract class PickerPanelBinding extends ViewDataBinding {
    public final TextView hintText;
    public final NumberPickerFont numberPicker;
    public final TextView valueText;
    public final TextView txtPositive;

    /**
     * Arguments map by position: the three TextViews become titleText, unitText and hintText, in
     * that order. The 0 means no observable fields are tracked.
     */
    public PickerPanelBinding(Object bindingComponent, View root, NumberPickerFont numberPickerFont, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.numberPicker = numberPickerFont;
        this.valueText = textView;
        this.txtPositive = textView2;
        this.hintText = textView3;
    }
}
