/*
 * Base binding that holds two ImageViews of one layout, stored in argument order; the 0 passed up
 * means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

	public final ImageView firstImage;
	public final ImageView secondImage;

	public TwoImageBinding(Object bindingComponent, View root
		, ImageView firstImage
		, ImageView secondImage
		) {
		super(bindingComponent, root, 0);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
	}

}
