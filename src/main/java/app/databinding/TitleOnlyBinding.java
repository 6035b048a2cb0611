/*
 * Binds a layout that is a single TextView: mapBindings records only the root in one slot, which
 * becomes TitleBinding's label. The constructor clears the label's plain tag, stores itself on the
 * root view and marks itself dirty before requesting a rebind. Afterwards invalidateAll,
 * executeBindings and hasPendingBindings share one flag under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TitleOnlyBinding extends TitleBinding {

    public long mDirtyFlags = -1L;

    public TitleOnlyBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot and no id table, since the root is the label itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TitleOnlyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        // The label is also the root, so this clears the root's plain tag; the keyed tag set next
        // is separate and stays in place.
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so the requested pass has work to clear.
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
