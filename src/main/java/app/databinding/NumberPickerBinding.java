/*
 * Binds a layout rooted at a CardView to PickerBaseBinding, handing it three NumberPickerFont
 * pickers and three TextViews; a LinearLayoutCompat is only type-checked. The views come from an
 * eight-slot mapBindings array, and dirtyFlags, read and written under the instance lock, records
 * whether a rebind is pending from invalidateAll() until executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.NumberPickerFont;

public final class NumberPickerBinding extends PickerBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297198, 1);
        viewIndexes.put(2131296685, 2);
        viewIndexes.put(2131296800, 3);
        viewIndexes.put(2131296801, 4);
        viewIndexes.put(2131296803, 5);
        viewIndexes.put(2131297156, 6);
        viewIndexes.put(2131297147, 7);
    }

    public NumberPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
    }

    private NumberPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 become npHour, npMinutes and pickerPeriod; slot 7 becomes btnDiscard,
        // slot 6 btnSave and slot 1 textSeconds. Swapping two arguments of the same type moves
        // views between fields without any error, since both casts succeed.
        super(bindingComponent, root, (NumberPickerFont) bindings[3], (NumberPickerFont) bindings[4], (NumberPickerFont) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
        // View without a field is still type-checked
        LinearLayoutCompat layoutAt2 = (LinearLayoutCompat) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 2 rather than 1; hasPendingBindings() only tests for nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that hasPendingBindings() uses, so a reader sees
            // either the old value or the cleared one.
            this.dirtyFlags = 0;
        }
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
