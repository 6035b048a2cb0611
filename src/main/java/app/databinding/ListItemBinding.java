/*
 * Binds a list item rooted at a LinearLayoutCompat to EllipsizedItemBinding: mapBindings fills
 * five slots, and slots 2, 3 and 4 become icon, title and subtitle. After construction the binding
 * is stored on the root and marked dirty, and requestRebind schedules a pass. invalidateAll,
 * executeBindings and hasPendingBindings all work on one flag read and written under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public final class ListItemBinding extends EllipsizedItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296700, 1);
        sViewsWithIds.put(2131296656, 2);
        sViewsWithIds.put(2131297096, 3);
        sViewsWithIds.put(2131297109, 4);
    }

    public ListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The title cast must be EllipsizedTextView to match the parent's field; any other view
        // type in slot 3 fails here with ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (EllipsizedTextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's key, so the binding can be found
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so the first pass runs.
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
            // True from construction or invalidateAll until executeBindings clears the flag.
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
