/*
 * Binds a layout whose CardView root holds a NumberPickerFont and three texts. mapBindings fills
 * five slots, root at 0 and the id-matched views at 1 to 4, and the private constructor hands them
 * to PickerPanelBinding. dirtyFlags is set to 2 by construction and invalidateAll and cleared to 0
 * by executeBindings; any non-zero value reads as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.NumberPickerFont;

public final class PickerCardBinding extends PickerPanelBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297198, 1);
        viewIds.put(2131296805, 2);
        viewIds.put(2131297156, 3);
        viewIds.put(2131297147, 4);
    }

    public PickerCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private PickerCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes numberPicker, slot 4 valueText, slot 3 txtPositive and slot 1 hintText; a
        // class mismatch in any slot throws ClassCastException.
        super(bindingComponent, view, (NumberPickerFont) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any non-zero value means pending, so 2 behaves like 1 for hasPendingBindings;
            // invalidateAll writes the same 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, zeroing the flag is the whole pass, so hasPendingBindings
            // turns false right after it.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
