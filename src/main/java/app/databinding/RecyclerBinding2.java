/*
 * Binds a ConstraintLayout holding a RecyclerView and a TextView, built on RecyclerListBinding.
 * mapBindings fills a three-slot array from the root and the two mapped ids. The private
 * constructor passes the slots up, tags the root, and marks the binding dirty before asking for a
 * first pass. That pass only clears dirtyFlags, since executeBindings here sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding2 extends RecyclerListBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131296880, 1);
		VIEWS_WITH_IDS.put(2131297100, 2);
	}

	public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
		// Three slots: slot 0 for the root ConstraintLayout, and slots 1 and 2 for the
		// RecyclerView and TextView ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
			, null, VIEWS_WITH_IDS));
	}

	private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (RecyclerView) bindings[1]
			, (TextView) bindings[2]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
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

    /**
     * Any nonzero value means a pass is pending; the constructor body replaces the initial -1 with
     * 0x1L.
     */
    public long dirtyFlags = -1;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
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
