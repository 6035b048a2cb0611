/*
 * Binds a list screen rooted at a FrameLayout. mapBindings fills eight slots, slot 0 for the root
 * and 1 to 7 from sViewsWithIds, and the private constructor passes an ImageButton, a RecyclerView
 * and three TextViews to ListHeaderBinding. It then stores itself on the root and marks itself
 * dirty before requesting a rebind. All later state is the lock-guarded dirty flag that
 * invalidateAll, executeBindings and hasPendingBindings share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding extends ListHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296345, 1);
        sViewsWithIds.put(2131297050, 2);
        sViewsWithIds.put(2131296612, 3);
        sViewsWithIds.put(2131297114, 4);
        sViewsWithIds.put(2131297117, 5);
        sViewsWithIds.put(2131296875, 6);
        sViewsWithIds.put(2131297112, 7);
    }

    public ListScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ListScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The TextViews are passed from slots 7, 4 and 5 in that order; since they share a type,
        // only this order, not the compiler, keeps each in its parameter.
        super(bindingComponent, root, (ImageButton) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marked dirty before requestRebind so the scheduled pass finds work.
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
            // True until a pass has run after construction or the last invalidateAll.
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
