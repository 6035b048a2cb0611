package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views, each set once. No observable fields are tracked.
 */
public abstract class TwoImageBinding extends ViewDataBinding {

	public final ImageView imgColor;
	public final ImageView imgSelected;

	public TwoImageBinding(Object bindingComponent, View root
		, ImageView imgColor
		, ImageView imgSelected
		) {
		super(bindingComponent, root, 0);
		this.imgColor = imgColor;
		this.imgSelected = imgSelected;
	}

}
