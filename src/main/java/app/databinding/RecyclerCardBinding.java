/*
 * Binds a card holding a RecyclerView and three TextViews, built on RecyclerTextsBinding.
 * mapBindings fills a five-slot array from the root CardView and four mapped ids. The private
 * constructor hands them up, tags the root with this binding and sets dirtyFlags to 0x2L before
 * requesting the first pass. hasPendingBindings reports true until executeBindings zeroes the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerCardBinding extends RecyclerTextsBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131297198, 1);
		VIEWS_WITH_IDS.put(2131296874, 2);
		VIEWS_WITH_IDS.put(2131297156, 3);
		VIEWS_WITH_IDS.put(2131297147, 4);
	}

	public RecyclerCardBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
			, null, VIEWS_WITH_IDS));
	}

	private RecyclerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes the list from slot 2, and its titleView, subtitleView and footerView from
		// slots 4, 3 and 1 in that order.
		super(bindingComponent, root
			, (RecyclerView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		((CardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

    public long dirtyFlags = -1;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Uses the same value as the constructor, so invalidating restores the state of a
			// freshly built binding.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so there is nothing to set; every id is accepted.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked.
		return false;
	}
}
