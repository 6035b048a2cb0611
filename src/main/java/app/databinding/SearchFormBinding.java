/*
 * Binds a search form rooted at a ConstraintLayout to SearchScreenBinding: mapBindings fills
 * thirteen slots, and the private constructor hands eight of them to the parent's fields. It then
 * clears the root's plain tag, stores itself on the root and requests a first pass. Its dirty flag
 * uses the value 2 where the other bindings use 1; since hasPendingBindings tests only for
 * nonzero, both mean a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchFormBinding extends SearchScreenBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296345, 1);
        sViewsWithIds.put(2131297050, 2);
        sViewsWithIds.put(2131296612, 3);
        sViewsWithIds.put(2131297101, 4);
        sViewsWithIds.put(2131297175, 5);
        sViewsWithIds.put(2131296891, 6);
        sViewsWithIds.put(2131297199, 7);
        sViewsWithIds.put(2131297200, 8);
        sViewsWithIds.put(2131296540, 9);
        sViewsWithIds.put(2131297097, 10);
        sViewsWithIds.put(2131297226, 11);
        sViewsWithIds.put(2131297099, 12);
    }

    public SearchFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Thirteen slots: slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SearchFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked mapping: slot 1 becomes appBar, 9 searchInput, 3 clearButton and 6 scrollView,
        // and the TextViews from slots 4, 5, 7 and 8 become headerText, detailText, counterText
        // and emptyText.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (EditText) bindings[9], (ImageButton) bindings[3], (NestedScrollView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Trace: construction sets 2 and hasPendingBindings returns true; executeBindings sets
            // 0 and it returns false; invalidateAll sets 2 again.
            mDirtyFlags = 2;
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
            // Same nonzero value as the constructor, set before the rebind request so the pass
            // sees it.
            mDirtyFlags = 2;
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
