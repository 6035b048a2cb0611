/*
 * Concrete binding for a layout whose FrameLayout root holds one mapped RecyclerView. The single
 * id goes to slot 1, the root to slot 0, and slot 1 is passed to RecyclerBinding3. With no
 * variables, pendingFlags only records that a rebind is due, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding2 extends RecyclerBinding3 {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        map.put(2131296877, 1);
    }

    public RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 holds the root and the one RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RecyclerView) objects[1]);
        this.pendingFlags = -1;
        ((FrameLayout) objects[0]).setTag((Object) null);
        // This tag lets DataBindingUtil.getBinding return this object for the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the scheduled executeBindings has run.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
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
