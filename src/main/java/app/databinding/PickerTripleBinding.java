package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.NumberPickerFont;

public abstract class PickerTripleBinding extends ViewDataBinding {
    public final NumberPickerFont pickerOne;
    public final NumberPickerFont pickerThree;
    public final NumberPickerFont pickerTwo;
    public final TextView labelOne;
    public final TextView titleThree;
    public final TextView txtPositive;

    /**
     * Arguments map by position. The three pickers become pickerOne, pickerTwo and pickerThree,
     * and the TextViews then become titleOne, titleTwo and titleThree. The 0 means no observable
     * fields are tracked.
     */
    public PickerTripleBinding(Object bindingComponent, View root, NumberPickerFont numberPickerFont, NumberPickerFont numberPickerFont2, NumberPickerFont numberPickerFont3, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.pickerOne = numberPickerFont;
        this.pickerTwo = numberPickerFont2;
        this.pickerThree = numberPickerFont3;
        this.labelOne = textView;
        this.txtPositive = textView2;
        this.titleThree = textView3;
    }
}
