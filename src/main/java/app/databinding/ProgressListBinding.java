package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds a LinearLayoutCompat root; five views feed superclass fields and one ConstraintLayout is
 * only cast.
 */
public final class ProgressListBinding extends ListCardBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131296393, 1);
        viewIndexes.put(2131296386, 2);
        viewIndexes.put(2131297071, 3);
        viewIndexes.put(2131296384, 4);
        viewIndexes.put(2131296876, 5);
        viewIndexes.put(2131296848, 6);
    }

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six mapped ids at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Header, card, progress, list and more-text take indexes 4, 1, 6, 5, 3; the superclass
        // takes the header before the card.
        super(bindingComponent, root, (TextView) bindings[4], (MaterialCardView) bindings[1], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (MaterialTextView) bindings[3]);
        // View without a field is still type-checked
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true; the read in hasPendingBindings() and this write share the
            // instance lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
