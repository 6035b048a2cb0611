/*
 * Binds a layout whose root FrameLayout holds two texts. mapBindings fills a three-slot array, the
 * root in slot 0 and the texts found by id in slots 1 and 2, and the private constructor hands
 * them to FrameTextBinding2. No expressions are bound; dirtyFlags only records whether a rebind is
 * pending, set to 1 by construction and invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameTitleBinding extends FrameTextBinding2 {
    /**
     * Resource id to slot pairs; the largest slot is 2, which is why mapBindings is given size 3.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297198, 1);
        viewIds.put(2131297099, 2);
    }

    public FrameTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private FrameTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // By position, slot 2 becomes txtDesc and slot 1 becomes txtTitle.
        super(bindingComponent, view, (FrameLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // frameContainer holds the slot-0 root, so this clears the marker tag mapBindings used to
        // find it.
        this.frameContainer.setTag((Object) null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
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
