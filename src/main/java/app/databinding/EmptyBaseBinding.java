/*
 * Typed entry points that inflate or bind the simple_radio_button layout and return it as an
 * EmptyBaseBinding, which exposes no view fields. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes as an Object, as the data-binding compiler writes it.
     */
    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, adding it only when attachToRoot is true,
        // then binds the result; a non-null root still supplies layout params when not attaching.
        return ViewDataBinding.<EmptyBaseBinding>inflateInternal(inflater, R.layout.simple_radio_button, root, attachToRoot, component);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the returned root view gets no layout params from a
        // container.
        return ViewDataBinding.<EmptyBaseBinding>inflateInternal(inflater, R.layout.simple_radio_button, null, false, component);
    }

    public static EmptyBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBaseBinding bind(View view, Object component) {
        // Builds the binding class the library has registered for simple_radio_button around an
        // already inflated view, then casts it to this base type.
        return (EmptyBaseBinding) bind(component, view, R.layout.simple_radio_button);
    }
}
