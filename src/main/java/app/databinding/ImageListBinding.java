/*
 * Binds a layout rooted at a ConstraintLayout to EmptyViewBinding; the layout holds a TextView, an
 * ImageView and a RecyclerView, and none of them is kept as a field. It follows the shared
 * sequence: map four slots, cast each to check its type, tag the root with this binding, and keep
 * dirtyFlags under the instance lock for the pending-rebind checks.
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

public final class ImageListBinding extends EmptyViewBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297033, 1);
        viewIndexes.put(2131296649, 2);
        viewIndexes.put(2131296881, 3);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes only the component and the root, so the mapped views reach no
        // field and stay reachable only through the view tree.
        super(bindingComponent, root);
        // Views without a field are still type-checked
        ImageView imageAt2 = (ImageView) bindings[2];
        RecyclerView listAt3 = (RecyclerView) bindings[3];
        TextView textAt1 = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is enough: hasPendingBindings() only asks whether the value is nonzero, and
            // executeBindings() stores 0 whatever was set.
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
