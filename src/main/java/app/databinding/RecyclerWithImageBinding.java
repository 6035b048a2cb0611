/*
 * Binds a ConstraintLayout holding a title, an image and a RecyclerView, built on
 * ImageRecyclerBinding. The public constructor has mapBindings collect the views into a four-slot
 * array. The private constructor casts them in the order the base wants, clears the root
 * container's tag, tags the root with this binding and schedules a first pass. That pass only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerWithImageBinding extends ImageRecyclerBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131297094, 1);
		VIEWS_WITH_IDS.put(2131296618, 2);
		VIEWS_WITH_IDS.put(2131296879, 3);
	}

	public RecyclerWithImageBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
			, null, VIEWS_WITH_IDS));
	}

	private RecyclerWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots hold the title at 1, the image at 2 and the list at 3, but the base wants image,
		// list, title, so the slots go in as 2, 3, 1.
		super(bindingComponent, root
			, (ImageView) bindings[2]
			, (RecyclerView) bindings[3]
			, (TextView) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// This tag lets a later bind on the same root find this instance.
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
