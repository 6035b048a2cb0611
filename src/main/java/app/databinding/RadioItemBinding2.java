/*
 * Binds a layout whose only view is a RadioButton root. mapBindings gets one slot and no id table,
 * so the root is the only view it records. The parent receives just the component and the root;
 * this class clears the button's plain tag, stores itself on the root and marks itself dirty so a
 * first pass is requested. A lock-guarded dirty flag is the whole binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class RadioItemBinding2 extends EmptyBaseBinding {

    public long mDirtyFlags = -1L;

    public RadioItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // One slot and a null id table: only slot 0, the root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RadioItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        ((RadioButton) bindings[0]).setTag(null);
        // Stored under the library's key, separate from the plain tag cleared just before.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so the requested pass has something to clear.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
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
