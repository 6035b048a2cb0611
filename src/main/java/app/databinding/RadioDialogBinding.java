package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a radio group and three text views, each set once in the constructor. A view absent from
 * the layout arrives as null.
 */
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
		// The 0 means no observable fields are tracked.
		super(bindingComponent, root, 0);
		this.radioGroup = radioGroup;
		this.firstOption = firstOption;
		this.txtPositive = secondOption;
		this.thirdOption = thirdOption;
	}

}
