/*
 * Wraps a layout rooted at a FrameLayout. The public constructor maps the view tree into a slot
 * array, and the private one hands slot 0 to ContainerBinding, stores this binding on the root and
 * marks it dirty. One dirty flag, read and written under the instance lock, is the only state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class BottomSheetBinding extends ContainerBinding {

    /**
     * Id-to-slot table read by mapBindings; slot 0 is left out because it holds the root element.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a pass is pending; the constructor body replaces this initial value with 1
     * after super returns.
     */
    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296436, 1);
        sViewsWithIds.put(2131297055, 2);
        sViewsWithIds.put(2131296986, 3);
    }

    public BottomSheetBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BottomSheetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind so the scheduled pass, and hasPendingBindings in the
            // meantime, see work pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
