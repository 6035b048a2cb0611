package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds a CardView root with a rating bar and three text views, all stored in superclass fields.
 */
public final class RatingCardBinding extends RatingDialogBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so hasPendingBindings() reports pending work until invalidateAll() or executeBindings() stores a new value.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297198, 1);
        viewIndexes.put(2131296854, 2);
        viewIndexes.put(2131297156, 3);
        viewIndexes.put(2131297147, 4);
    }

    public RatingCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and four mapped ids at 1 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private RatingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the map: indexes 2, 4, 3, 1.
        super(bindingComponent, root, (AppCompatRatingBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
