/*
 * Binds a menu layout whose root CardView holds nested layouts, five icons, a toolbar row and two
 * texts. mapBindings fills a twelve-slot array, with viewIds placing eleven id-matched views in
 * slots 1 to 11, and the private constructor hands nine of them to IconRowBinding. The nested
 * ConstraintLayout and LinearLayout in slots 4 and 3 get no field. No expressions are bound, so a
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class MenuGridBinding extends IconRowBinding {
    /**
     * Eleven id-to-slot pairs for slots 1 to 11; a new entry would need slot 12 and the size
     * passed to mapBindings raised to 13.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296700, 1);
        viewIds.put(2131296656, 2);
        viewIds.put(2131296600, 3);
        viewIds.put(2131296417, 4);
        viewIds.put(2131297096, 5);
        viewIds.put(2131296646, 6);
        viewIds.put(2131297095, 7);
        viewIds.put(2131296690, 8);
        viewIds.put(2131296667, 9);
        viewIds.put(2131296670, 10);
        viewIds.put(2131296652, 11);
    }

    public MenuGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private MenuGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6, 11, 2, 9 and 10 become iconOne through iconFive; slot 8 becomes toolbarRow,
        // slot 1 contentLayout, slot 7 titleText and slot 5 subtitleText.
        super(bindingComponent, view, (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // views with ids that have no field, only type-checked
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[4];
        LinearLayout rowLayout = (LinearLayout) bindings[3];
        ((CardView) bindings[0]).setTag((Object) null);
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
