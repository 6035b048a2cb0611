package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * No view is only cast here: all three mapped ids and bindings[0] land in superclass fields.
 */
public final class ConstraintTextBinding extends ConstraintTripleBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297217, 1);
        viewIndexes.put(2131297158, 2);
        viewIndexes.put(2131297159, 3);
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the mapped ids at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // hintText, titleText and valueText take indexes 2, 3, 1; changing the map means changing
        // these casts.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.container.setTag(null);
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
