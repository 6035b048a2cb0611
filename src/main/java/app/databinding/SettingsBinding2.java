/*
 * Binds a long settings screen with an app bar, a scrolling area and many cards, switches and
 * TextViews, and passes them to SettingsBinding. The public constructor has mapBindings gather 60
 * views into an array: slot 0 is the root ConstraintLayout and slots 1 to 59 are the ids in
 * VIEWS_WITH_IDS. The private constructor casts the slots the base class takes, in the base's
 * order, then tags the root, marks the binding dirty and requests a pass. executeBindings only
 * zeroes dirtyFlags, so no view values are set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class SettingsBinding2 extends SettingsBinding {

	public static final SparseIntArray VIEWS_WITH_IDS;

	// Maps the layout's view ids to their index in the bindings array.
	static {
		// Each index from 1 to 59 appears exactly once, matching the 60 slots requested below; the
		// count passed to mapBindings must stay one above the largest index.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(2131296345, 1);
		VIEWS_WITH_IDS.put(2131297050, 2);
		VIEWS_WITH_IDS.put(2131296612, 3);
		VIEWS_WITH_IDS.put(2131297179, 4);
		VIEWS_WITH_IDS.put(2131296891, 5);
		VIEWS_WITH_IDS.put(2131296694, 6);
		VIEWS_WITH_IDS.put(2131296692, 7);
		VIEWS_WITH_IDS.put(2131297155, 8);
		VIEWS_WITH_IDS.put(2131297178, 9);
		VIEWS_WITH_IDS.put(2131296662, 10);
		VIEWS_WITH_IDS.put(2131296440, 11);
		VIEWS_WITH_IDS.put(2131296642, 12);
		VIEWS_WITH_IDS.put(2131296461, 13);
		VIEWS_WITH_IDS.put(2131297146, 14);
		VIEWS_WITH_IDS.put(2131297145, 15);
		VIEWS_WITH_IDS.put(2131296470, 16);
		VIEWS_WITH_IDS.put(2131297183, 17);
		VIEWS_WITH_IDS.put(2131297181, 18);
		VIEWS_WITH_IDS.put(2131296442, 19);
		VIEWS_WITH_IDS.put(2131297089, 20);
		VIEWS_WITH_IDS.put(2131297088, 21);
		VIEWS_WITH_IDS.put(2131296989, 22);
		VIEWS_WITH_IDS.put(2131296456, 23);
		VIEWS_WITH_IDS.put(2131297133, 24);
		VIEWS_WITH_IDS.put(2131297132, 25);
		VIEWS_WITH_IDS.put(2131296457, 26);
		VIEWS_WITH_IDS.put(2131297137, 27);
		VIEWS_WITH_IDS.put(2131297136, 28);
		VIEWS_WITH_IDS.put(2131296464, 29);
		VIEWS_WITH_IDS.put(2131297164, 30);
		VIEWS_WITH_IDS.put(2131297163, 31);
		VIEWS_WITH_IDS.put(2131297000, 32);
		VIEWS_WITH_IDS.put(2131296481, 33);
		VIEWS_WITH_IDS.put(2131297214, 34);
		VIEWS_WITH_IDS.put(2131297213, 35);
		VIEWS_WITH_IDS.put(2131296448, 36);
		VIEWS_WITH_IDS.put(2131297105, 37);
		VIEWS_WITH_IDS.put(2131297104, 38);
		VIEWS_WITH_IDS.put(2131296451, 39);
		VIEWS_WITH_IDS.put(2131297120, 40);
		VIEWS_WITH_IDS.put(2131297119, 41);
		VIEWS_WITH_IDS.put(2131296653, 42);
		VIEWS_WITH_IDS.put(2131296992, 43);
		VIEWS_WITH_IDS.put(2131296463, 44);
		VIEWS_WITH_IDS.put(2131297157, 45);
		VIEWS_WITH_IDS.put(2131296999, 46);
		VIEWS_WITH_IDS.put(2131296449, 47);
		VIEWS_WITH_IDS.put(2131297106, 48);
		VIEWS_WITH_IDS.put(2131296991, 49);
		VIEWS_WITH_IDS.put(2131296441, 50);
		VIEWS_WITH_IDS.put(2131297083, 51);
		VIEWS_WITH_IDS.put(2131296988, 52);
		VIEWS_WITH_IDS.put(2131296480, 53);
		VIEWS_WITH_IDS.put(2131297212, 54);
		VIEWS_WITH_IDS.put(2131297005, 55);
		VIEWS_WITH_IDS.put(2131296460, 56);
		VIEWS_WITH_IDS.put(2131297144, 57);
		VIEWS_WITH_IDS.put(2131296997, 58);
		VIEWS_WITH_IDS.put(2131297099, 59);
	}

	public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60
			, null, VIEWS_WITH_IDS));
	}

	private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order: the
		// AppBarLayout is slot 1, the ImageButton slot 3, the NestedScrollView slot 5, and the
		// eight SwitchCompat views come from slots 52, 22, 49, 43, 58, 46, 32 and 55. Reordering
		// these casts changes which view lands in which base field, and a slot of the wrong view
		// type fails with a ClassCastException when the binding is built.
		super(bindingComponent, root
			, (AppBarLayout) bindings[1]
			, (CardView) bindings[11]
			, (CardView) bindings[36]
			, (CardView) bindings[47]
			, (CardView) bindings[39]
			, (CardView) bindings[23]
			, (CardView) bindings[26]
			, (CardView) bindings[13]
			, (CardView) bindings[29]
			, (CardView) bindings[16]
			, (CardView) bindings[33]
			, (ImageButton) bindings[3]
			, (ImageView) bindings[42]
			, (ShapeableImageView) bindings[10]
			, (LinearLayout) bindings[7]
			, (NestedScrollView) bindings[5]
			, (SwitchCompat) bindings[52]
			, (SwitchCompat) bindings[22]
			, (SwitchCompat) bindings[49]
			, (SwitchCompat) bindings[43]
			, (SwitchCompat) bindings[58]
			, (SwitchCompat) bindings[46]
			, (SwitchCompat) bindings[32]
			, (SwitchCompat) bindings[55]
			, (TextView) bindings[21]
			, (TextView) bindings[38]
			, (TextView) bindings[41]
			, (TextView) bindings[25]
			, (TextView) bindings[24]
			, (TextView) bindings[28]
			, (TextView) bindings[27]
			, (TextView) bindings[15]
			, (TextView) bindings[8]
			, (TextView) bindings[31]
			, (TextView) bindings[9]
			, (TextView) bindings[4]
			, (TextView) bindings[18]
			, (TextView) bindings[35]
			, (TextView) bindings[34]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tagging the root lets a later bind on the same view reuse this instance instead of
		// mapping the 60 views again.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			// 0x1L marks the whole layout dirty; hasPendingBindings stays true until the requested
			// pass runs executeBindings.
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
     * Starts at -1, then the constructor body sets it to 0x1L; only 0 means nothing is pending.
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
