/*
 * Binds an item layout whose root ConstraintLayout holds two images and two texts. The public
 * constructor lets mapBindings fill a five-slot array, with viewIds placing the four id-matched
 * views in slots 1 to 4, and the private constructor passes them to ImageTextBaseBinding in the
 * order slot 3, 4, 2, 1. No expressions are bound, so dirtyFlags, guarded by the object's monitor,
 * is the only state.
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

public final class ItemImageTextBinding extends ImageTextBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297216, 1);
        viewIds.put(2131297130, 2);
        viewIds.put(2131296610, 3);
        viewIds.put(2131296626, 4);
    }

    public ItemImageTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ItemImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This order must match the parent constructor's parameters; a view whose class differs
        // from its cast throws ClassCastException when the binding is built.
        super(bindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules the library's pending-bindings pass, which ends in
        // executeBindings clearing the flag.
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
            this.dirtyFlags = 1;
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
