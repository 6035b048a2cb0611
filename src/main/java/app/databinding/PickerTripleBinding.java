/*
 * Holds three NumberPickerFont views and three texts, and provides static inflate and bind helpers
 * for layout_dialog_time_picker typed to this class. Each overload that lacks a component passes
 * DataBindingUtil's default component to the one that takes it, so every path ends in
 * inflateInternal or the library's bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;
import co.garnobex.aion.util.customView.NumberPickerFont;

public abstract class PickerTripleBinding extends ViewDataBinding {
    public final NumberPickerFont pickerOne;
    public final NumberPickerFont pickerThree;
    public final NumberPickerFont pickerTwo;
    public final TextView labelOne;
    public final TextView titleThree;
    public final TextView txtPositive;

    /**
     * Pickers come first in the order one, two, three, then labelOne, txtPositive and titleThree;
     * a subclass must pass views in this order.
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

    public static PickerTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes as an Object, as the data-binding compiler writes it.
     */
    public static PickerTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the view is added to root; when false, a non-null root only
        // supplies layout params.
        return ViewDataBinding.<PickerTripleBinding>inflateInternal(inflater, R.layout.layout_dialog_time_picker, root, attachToRoot, component);
    }

    public static PickerTripleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PickerTripleBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned view carries no layout params from a container and
        // must be added by the caller.
        return ViewDataBinding.<PickerTripleBinding>inflateInternal(inflater, R.layout.layout_dialog_time_picker, null, false, component);
    }

    public static PickerTripleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickerTripleBinding bind(View view, Object component) {
        // Builds the binding class registered for layout_dialog_time_picker around a view already
        // inflated, then casts it to this type.
        return (PickerTripleBinding) bind(component, view, R.layout.layout_dialog_time_picker);
    }
}
