/*
 * Binds a layout whose root ConstraintLayout holds an image, a RadioGroup and a text. mapBindings
 * fills four slots, root at 0 and the three id-matched views at 1 to 3, which the private
 * constructor passes to RadioBaseBinding as image, group, text. The pending-rebind flag uses 2 as
 * its set value and 0 once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class RadioOptionBinding extends RadioBaseBinding {
    /**
     * Maps ids to slots 1 to 3; the size 4 passed to mapBindings leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296612, 1);
        viewIds.put(2131297198, 2);
        viewIds.put(2131296853, 3);
    }

    public RadioOptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the ImageView, slot 3 the RadioGroup and slot 2 the TextView; a class mismatch
        // throws ClassCastException while constructing.
        super(bindingComponent, view, (ImageView) bindings[1], (RadioGroup) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root under the library's tag so it can be found from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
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
            // Any non-zero value counts as pending, so hasPendingBindings returns true until the
            // scheduled pass sets 0.
            this.dirtyFlags = 2;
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
