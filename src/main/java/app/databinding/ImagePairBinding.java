/*
 * Binds a layout whose root ConstraintLayout holds two images that have ids. It extends
 * BaseViewBinding, so callers get only the root view and the images are not exposed as fields.
 * Construction registers the binding on the root and marks a rebind pending; executeBindings has
 * nothing to copy and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImagePairBinding extends BaseViewBinding {
    /**
     * Two ids map to slots 1 and 2; with the root in slot 0 this needs the size 3 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296606, 1);
        viewIds.put(2131296603, 2);
    }

    public ImagePairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ImagePairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // BaseViewBinding takes no view arguments, so the only view reference it receives is the
        // root.
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        // views with ids that have no field, only type-checked
        ImageView imageTwo = (ImageView) bindings[2];
        ImageView imageOne = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this object under the library's binding tag on the root, where getBinding looks
        // for it.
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
        // Any non-zero flag counts as pending: 1 after construction or invalidateAll, 0 after
        // executeBindings.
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
