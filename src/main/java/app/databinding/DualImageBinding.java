package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds a ConstraintLayout root with two image views, passed to the superclass in index order 1
 * then 2.
 */
public final class DualImageBinding extends TwoImageBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131296615, 1);
        viewIndexes.put(2131296624, 2);
    }

    public DualImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the images at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private DualImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        k();
    }

    @Override
    public final boolean e() {
        // These methods read and write the 64-bit dirtyFlags only under the instance lock, so none
        // sees a half-written value.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
