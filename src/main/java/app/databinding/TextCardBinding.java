/*
 * Binds the five TextViews of a layout rooted at a CardView to FiveTextBaseBinding, with no
 * variables and no observable fields. The public constructor maps six slots; the private one
 * passes five of them up, clears the CardView's tag, tags the root with this binding and marks it
 * dirty, and executeBindings() only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextCardBinding extends FiveTextBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131297198, 1);
        viewIndexes.put(2131297099, 2);
        viewIndexes.put(2131297156, 3);
        viewIndexes.put(2131297143, 4);
        viewIndexes.put(2131297147, 5);
    }

    public TextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes caption, 4 txtMiddle, 5 txtNegative, 3 txtPositive and 1 label; all are
        // TextView casts, so swapping two of them would not fail at run time.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 2 and asks for a rebind; the first executeBindings() then resets it
        // to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true.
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
