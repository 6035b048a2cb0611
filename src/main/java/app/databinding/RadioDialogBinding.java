/*
 * Base binding for the radio-button dialog layout, exposing its RadioGroup and three TextViews.
 * Each static inflate and bind helper creates or attaches an instance for
 * layout_radio_button_dialog. The shorter overloads fill in the default DataBindingComponent from
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;

public abstract class RadioDialogBinding extends ViewDataBinding {

	public final RadioGroup radioGroup;
	public final TextView firstOption;
	public final TextView txtPositive;
	public final TextView thirdOption;

	public RadioDialogBinding(Object bindingComponent, View root
		, RadioGroup radioGroup
		, TextView firstOption
		, TextView secondOption
		, TextView thirdOption
		) {
		super(bindingComponent, root, 0);
		this.radioGroup = radioGroup;
		this.firstOption = firstOption;
		// The secondOption argument is stored in txtPositive, so callers read that view under that
		// name.
		this.txtPositive = secondOption;
		this.thirdOption = thirdOption;
	}

	public static RadioDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The component comes as an Object, as the data-binding compiler writes it.
	 */
	public static RadioDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.<RadioDialogBinding>inflateInternal(inflater, R.layout.layout_radio_button_dialog, root, attachToRoot, component);
	}

	public static RadioDialogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static RadioDialogBinding inflate(LayoutInflater inflater, Object component) {
		// A null parent with attachToRoot false means the inflated views are added to no
		// ViewGroup; the caller must attach the returned root itself.
		return ViewDataBinding.<RadioDialogBinding>inflateInternal(inflater, R.layout.layout_radio_button_dialog, null, false, component);
	}

	public static RadioDialogBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static RadioDialogBinding bind(View view, Object component) {
		// Wraps a view that is already inflated; the layout id tells the data-binding library
		// which binding to build, and the result is cast to this type.
		return (RadioDialogBinding) bind(component, view, R.layout.layout_radio_button_dialog);
	}
}
