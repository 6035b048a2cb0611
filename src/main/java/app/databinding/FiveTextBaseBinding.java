/*
 * Abstract binding for R.layout.layout_confirm_dialog that holds five TextViews and offers static
 * inflate and bind entry points. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to one that takes it, so only the
 * component-taking inflate methods call inflateInternal and only bind(View, Object) calls the
 * library's bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;

public abstract class FiveTextBaseBinding extends ViewDataBinding {
    public final TextView caption;
    public final TextView txtMiddle;
    public final TextView txtNegative;
    public final TextView txtPositive;
    public final TextView label;

    /**
     * Parameters map to fields by position, not by name: exp2 fills txtMiddle, hint2 txtNegative,
     * level2 txtPositive and subtitle2 label.
     */
    public FiveTextBaseBinding(Object _bindingComponent, View _root, TextView caption2, TextView exp2, TextView hint2, TextView level2, TextView subtitle2) {
        super(_bindingComponent, _root, 0);
        this.caption = caption2;
        this.txtMiddle = exp2;
        this.txtNegative = hint2;
        this.txtPositive = level2;
        this.label = subtitle2;
    }

    public static FiveTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes as an Object, as the data-binding compiler writes it.
     */
    public static FiveTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FiveTextBaseBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, root, attachToRoot, component);
    }

    public static FiveTextBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FiveTextBaseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view tree comes back detached, so the
        // caller adds binding.getRoot() to a parent itself.
        return ViewDataBinding.<FiveTextBaseBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, null, false, component);
    }

    public static FiveTextBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FiveTextBaseBinding bind(View view, Object component) {
        return (FiveTextBaseBinding) bind(component, view, R.layout.layout_confirm_dialog);
    }
}
