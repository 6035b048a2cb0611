/*
 * Base binding that exposes a RecyclerView and three TextViews and watches no observable fields.
 * Arguments are stored in order; subtitleView is kept as txtPositive and the other names match.
 * RecyclerCardBinding supplies the views from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final TextView titleView;
	public final TextView txtPositive;
	public final TextView footerView;

	public RecyclerTextsBinding(Object bindingComponent, View root
		, RecyclerView recyclerView
		, TextView titleView
		, TextView subtitleView
		, TextView footerView
		) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		this.titleView = titleView;
		this.txtPositive = subtitleView;
		this.footerView = footerView;
	}

}
