/*
 * Binds a layout whose CardView root holds a row of three NumberPickerFont views plus three texts.
 * mapBindings fills eight slots, root at 0 and seven id-matched views at 1 to 7, and the private
 * constructor hands six of them to PickerTripleBinding while the row LinearLayoutCompat in slot 2
 * gets no field. dirtyFlags alone tracks whether a rebind is pending, using 2 as its set value and
 * 0 once executeBindings has run.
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

public final class PickerSettingsBinding extends PickerTripleBinding {
    /**
     * Seven id-to-slot pairs for slots 1 to 7; the size 8 passed to mapBindings leaves slot 0 for
     * the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297198, 1);
        viewIds.put(2131296685, 2);
        viewIds.put(2131296800, 3);
        viewIds.put(2131296801, 4);
        viewIds.put(2131296802, 5);
        viewIds.put(2131297156, 6);
        viewIds.put(2131297147, 7);
    }

    public PickerSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private PickerSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 4 and 5 become pickerOne to pickerThree; slot 7 becomes labelOne, slot 6
        // txtPositive and slot 1 titleThree.
        super(bindingComponent, view, (NumberPickerFont) bindings[3], (NumberPickerFont) bindings[4], (NumberPickerFont) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // view with an id that has no field, only type-checked
        LinearLayoutCompat pickerRow = (LinearLayoutCompat) bindings[2];
        ((CardView) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a rebind pending under the lock before requesting it, so a concurrent
            // hasPendingBindings sees the new value.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Resets to 2, the same pending value the constructor uses, then schedules a pass that
            // zeroes it again.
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
