/*
 * Base binding that exposes a RecyclerView and a TextView of one list layout; the emptyText
 * argument is kept as txtDescAdd, and the 0 passed up means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final TextView txtDescAdd;

	public RecyclerListBinding(Object bindingComponent, View root
		, RecyclerView recyclerView
		, TextView emptyText
		) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		this.txtDescAdd = emptyText;
	}

}
