/*
 * Holds the views of one layout, a ConstraintLayout and three TextViews, and runs the binding life
 * cycle for them with no variables. mapBindings fills the view array, the private constructor
 * hands it to ConstraintTripleBaseBinding, and dirtyFlags, guarded by the instance lock, tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ConstraintTextBinding extends ConstraintTripleBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297217, 1);
        viewIndexes.put(2131297158, 2);
        viewIndexes.put(2131297159, 3);
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root into a four-slot array: slot 0 takes the root, and
        // each id found in viewIndexes lands in the slot it maps to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes valueText, slot 2 hintText and slot 3 titleText, so this argument order,
        // not the map, decides which view each field holds.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
