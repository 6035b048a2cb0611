/*
 * Holds a NumberPickerFont and three texts and offers static inflate and bind helpers for
 * layout_dialog_number_picker that return this type. Overloads without a component fill in
 * DataBindingUtil's default one and delegate; the component-taking ones call the library, which
 * builds whichever binding class is registered for the layout.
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

public abstract class PickerPanelBinding extends ViewDataBinding {
    public final TextView hintText;
    public final NumberPickerFont numberPicker;
    public final TextView valueText;
    public final TextView txtPositive;

    /**
     * Takes the picker, then the value, positive and hint texts; this order differs from field
     * declaration order.
     */
    public PickerPanelBinding(Object bindingComponent, View root, NumberPickerFont numberPickerFont, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.numberPicker = numberPickerFont;
        this.valueText = textView;
        this.txtPositive = textView2;
        this.hintText = textView3;
    }

    public static PickerPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes as an Object, as the data-binding compiler writes it.
     */
    public static PickerPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, a non-null
        // root only supplies layout params.
        return ViewDataBinding.<PickerPanelBinding>inflateInternal(inflater, R.layout.layout_dialog_number_picker, root, attachToRoot, component);
    }

    public static PickerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PickerPanelBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the inflated view is returned detached and
        // without layout params from a container.
        return ViewDataBinding.<PickerPanelBinding>inflateInternal(inflater, R.layout.layout_dialog_number_picker, null, false, component);
    }

    public static PickerPanelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickerPanelBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating; the cast requires that the class
        // registered for this layout extends PickerPanelBinding.
        return (PickerPanelBinding) bind(component, view, R.layout.layout_dialog_number_picker);
    }
}
