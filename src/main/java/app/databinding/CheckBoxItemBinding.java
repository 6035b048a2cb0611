/*
 * Binds a card layout holding seven CheckBoxes and three TextViews to CheckBoxBaseBinding.
 * mapBindings fills a twelve-slot array from the root and eleven mapped ids. The private
 * constructor casts the slots in the order the base class expects, tags the root and requests a
 * first pass. dirtyFlags holds the pending state: the constructor and invalidateAll set it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CheckBoxItemBinding extends CheckBoxBaseBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131297198, 1);
		VIEWS_WITH_IDS.put(2131296431, 2);
		VIEWS_WITH_IDS.put(2131296406, 3);
		VIEWS_WITH_IDS.put(2131296410, 4);
		VIEWS_WITH_IDS.put(2131296411, 5);
		VIEWS_WITH_IDS.put(2131296409, 6);
		VIEWS_WITH_IDS.put(2131296405, 7);
		VIEWS_WITH_IDS.put(2131296407, 8);
		VIEWS_WITH_IDS.put(2131296408, 9);
		VIEWS_WITH_IDS.put(2131297156, 10);
		VIEWS_WITH_IDS.put(2131297147, 11);
	}

	public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
		// Twelve slots: slot 0 for the root CardView and slots 1 to 11 for the ids in
		// VIEWS_WITH_IDS.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
			, null, VIEWS_WITH_IDS));
	}

	private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class takes views in its own parameter order, not slot order; for example, its
		// first CheckBox comes from slot 7, the view whose id is mapped to 7 above.
		super(bindingComponent, root
			, (CheckBox) bindings[7]
			, (CheckBox) bindings[3]
			, (CheckBox) bindings[8]
			, (CheckBox) bindings[9]
			, (CheckBox) bindings[6]
			, (CheckBox) bindings[4]
			, (CheckBox) bindings[5]
			, (TextView) bindings[11]
			, (TextView) bindings[10]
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
