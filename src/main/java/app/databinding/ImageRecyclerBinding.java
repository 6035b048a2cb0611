/*
 * Base binding that exposes an image, a list and a title view of one layout, stored in argument
 * order. RecyclerWithImageBinding finds these views and passes them in, and the 0 passed up means
 * no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

	public final ImageView imageView;
	public final RecyclerView recyclerView;
	public final TextView titleView;

	public ImageRecyclerBinding(Object bindingComponent, View root
		, ImageView imageView
		, RecyclerView recyclerView
		, TextView titleView
		) {
		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.titleView = titleView;
	}

}
