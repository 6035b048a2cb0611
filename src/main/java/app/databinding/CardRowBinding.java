/*
 * Binds a row layout rooted at a ConstraintLayout to InfoRowBinding's icon and three text views.
 * mapBindings fills six slots from sViewsWithIds, and the private constructor passes four of them
 * to the parent, then stores itself on the root and requests a first binding pass. A dirty flag
 * guarded by the instance lock records whether a pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardRowBinding extends InfoRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296692, 1);
        sViewsWithIds.put(2131297116, 2);
        sViewsWithIds.put(2131297113, 3);
        sViewsWithIds.put(2131296609, 4);
        sViewsWithIds.put(2131297115, 5);
    }

    public CardRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CardRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order is not field order: slot 4 becomes icon, 3 primaryText, 5 secondaryText and 2
        // tertiaryText. Reordering the arguments moves views between same-typed fields without any
        // compile error.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's data-binding key, so it can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so that the first scheduled pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
