/*
 * Binds a detail screen rooted at a ConstraintLayout. mapBindings fills twenty slots, slot 0 for
 * the root and 1 to 19 from sViewsWithIds, and the private constructor casts them to View,
 * ImageButton, ImageView, ConstraintLayout, EllipsizedTextView and TextView before passing them to
 * FragmentTimerDetailsBinding in that class's parameter order. It then clears mainContainer's
 * plain tag, stores itself on the root and marks itself dirty. A lock-guarded dirty flag is all
 * the binding state, and a pass does no more than clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public final class DetailScreenBinding2 extends FragmentTimerDetailsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296612, 1);
        sViewsWithIds.put(2131297216, 2);
        sViewsWithIds.put(2131296868, 3);
        sViewsWithIds.put(2131296401, 4);
        sViewsWithIds.put(2131297197, 5);
        sViewsWithIds.put(2131297131, 6);
        sViewsWithIds.put(2131297148, 7);
        sViewsWithIds.put(2131297134, 8);
        sViewsWithIds.put(2131297176, 9);
        sViewsWithIds.put(2131297177, 10);
        sViewsWithIds.put(2131296429, 11);
        sViewsWithIds.put(2131297188, 12);
        sViewsWithIds.put(2131297172, 13);
        sViewsWithIds.put(2131296586, 14);
        sViewsWithIds.put(2131297189, 15);
        sViewsWithIds.put(2131296660, 16);
        sViewsWithIds.put(2131296666, 17);
        sViewsWithIds.put(2131296647, 18);
        sViewsWithIds.put(2131296648, 19);
    }

    public DetailScreenBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Twenty slots: slot 0 plus the ids mapped to 1 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private DetailScreenBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the root from slot 0 is
        // the seventh argument, and the ImageViews come from slots 18, 19, 16 and 17. Each cast
        // must match the view's real type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (View) bindings[4], (ImageButton) bindings[1], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[16], (ImageView) bindings[17], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (EllipsizedTextView) bindings[6], (TextView) bindings[8], (EllipsizedTextView) bindings[7], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[2]);
        // Clears the view's plain tag; the binding itself is stored under a separate key on the
        // next line, so the two do not collide.
        this.mainContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marked dirty before requestRebind so the scheduled pass finds work pending.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The flag is set first, so a pass that runs as soon as this is requested still sees it.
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
