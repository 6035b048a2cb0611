/*
 * Binds a toolbar layout rooted in a ConstraintLayout, with an ImageButton, a RecyclerView and
 * several TextViews, built on ToolbarBaseBinding. mapBindings fills a 20-slot array from the root
 * and 19 mapped ids. The private constructor casts the slots the base takes, tags the root with
 * this binding and requests a first pass. dirtyFlags holds the pending state: the constructor and
 * invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarBinding extends ToolbarBaseBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		// Indexes run from 1 to 19 with no gaps, so the 20 passed to mapBindings is exactly slot 0
		// plus these ids.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131296604, 1);
		VIEWS_WITH_IDS.put(2131296345, 2);
		VIEWS_WITH_IDS.put(2131296612, 3);
		VIEWS_WITH_IDS.put(2131296688, 4);
		VIEWS_WITH_IDS.put(2131297072, 5);
		VIEWS_WITH_IDS.put(2131297076, 6);
		VIEWS_WITH_IDS.put(2131297077, 7);
		VIEWS_WITH_IDS.put(2131297078, 8);
		VIEWS_WITH_IDS.put(2131297079, 9);
		VIEWS_WITH_IDS.put(2131297080, 10);
		VIEWS_WITH_IDS.put(2131297081, 11);
		VIEWS_WITH_IDS.put(2131296693, 12);
		VIEWS_WITH_IDS.put(2131296856, 13);
		VIEWS_WITH_IDS.put(2131296689, 14);
		VIEWS_WITH_IDS.put(2131297082, 15);
		VIEWS_WITH_IDS.put(2131297073, 16);
		VIEWS_WITH_IDS.put(2131297074, 17);
		VIEWS_WITH_IDS.put(2131297075, 18);
		VIEWS_WITH_IDS.put(2131296616, 19);
	}

	public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20
			, null, VIEWS_WITH_IDS));
	}

	private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, is passed up as the ConstraintLayout argument; the TextViews come from
		// slots 16, 17, 18, 7 and 15 in the base's parameter order.
		super(bindingComponent, root
			, (ImageButton) bindings[3]
			, (ConstraintLayout) bindings[0]
			, (RecyclerView) bindings[13]
			, (TextView) bindings[16]
			, (TextView) bindings[17]
			, (TextView) bindings[18]
			, (TextView) bindings[7]
			, (TextView) bindings[15]
			);
		rootLayout.setTag(null);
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

    public long dirtyFlags = -1;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Resets to the constructor's value, so hasPendingBindings turns true and
			// requestRebind schedules a new pass.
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
