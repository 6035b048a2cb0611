/*
 * Binds a card layout whose root CardView and two of its TextViews are passed to CardTextBinding.
 * The public constructor has mapBindings collect the views into a five-slot array. The private
 * constructor casts those slots, tags the root with this binding and requests a first pass.
 * dirtyFlags then records whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardItemBinding2 extends CardTextBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		// Ids map to slots 1 to 4; slot 0 holds the root CardView, read below as bindings[0].
		VIEWS_WITH_IDS.put(2131296607, 1);
		VIEWS_WITH_IDS.put(2131297227, 2);
		VIEWS_WITH_IDS.put(2131297066, 3);
		VIEWS_WITH_IDS.put(2131297067, 4);
	}

	public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
			, null, VIEWS_WITH_IDS));
	}

	private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (CardView) bindings[0]
			, (TextView) bindings[3]
			, (TextView) bindings[4]
			);
		headerCard.setTag(null);
		// Storing this binding on the root under the dataBinding tag lets a later bind on the same
		// view return this instance.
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
