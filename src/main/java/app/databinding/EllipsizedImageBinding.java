/*
 * Maps a layout rooted at a CardView into EllipsizedBaseBinding: four views become fields, a
 * ConstraintLayout is only cast, and there are no variables to bind. mapBindings fills a six-slot
 * array, the private constructor distributes it and tags the root, and invalidateAll() starts the
 * pending state that executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public final class EllipsizedImageBinding extends EllipsizedBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starting at -1L, which is nonzero, hasPendingBindings() already reports true before the
     * constructor's invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131296700, 1);
        viewIndexes.put(2131297116, 2);
        viewIndexes.put(2131297167, 3);
        viewIndexes.put(2131296668, 4);
        viewIndexes.put(2131296667, 5);
    }

    public EllipsizedImageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the CardView root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private EllipsizedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of map order: 5 and 4 become imageButtonDls and rightIcon, 2 the
        // ellipsized text and 3 statusText.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[4], (EllipsizedTextView) bindings[2], (TextView) bindings[3]);
        // View without a field is still type-checked
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the fields and the root tag are set, so the rebind it requests starts
        // from a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() resets it to 0.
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
