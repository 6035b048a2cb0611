/*
 * Abstract binding for the input-dialog layout. It holds the EditText and four TextViews handed in
 * by a concrete subclass and declares setMaxLength for that subclass to implement. Every static
 * inflate and bind overload resolves to layout_input_dialog, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;

public abstract class EditFieldBinding extends ViewDataBinding {
    /**
     * LimitedEditBinding reads this in executeBindings, where a null value becomes a length of 0.
     */
    public Integer maxLength;
    public final TextView txtPositive;
    public final TextView errorText;
    public final TextView hintText;
    public final EditText input;
    public final TextView txtCount;

    public abstract void setMaxLength(Integer maxLength);

    public EditFieldBinding(Object _bindingComponent, View _root, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        // Parameter order differs from field order: after editText come txtCount, hintText,
        // txtPositive and errorText, so subclasses must pass views in that order.
        this.input = editText;
        this.txtCount = textView;
        this.hintText = textView2;
        this.txtPositive = textView3;
        this.errorText = textView4;
    }

    public static EditFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes as an Object, as the data-binding compiler writes it.
     */
    public static EditFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, R.layout.layout_input_dialog, root, attachToRoot, component);
    }

    public static EditFieldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EditFieldBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, LayoutInflater does not attach the view and does not apply the root's
        // XML layout params.
        return ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, R.layout.layout_input_dialog, null, false, component);
    }

    public static EditFieldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditFieldBinding bind(View view, Object component) {
        return (EditFieldBinding) bind(component, view, R.layout.layout_input_dialog);
    }
}
