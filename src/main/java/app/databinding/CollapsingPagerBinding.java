/*
 * Binds a layout whose root is a CoordinatorLayout. The public constructor maps the root's views
 * into an eleven-slot array, and the private one casts nine of those slots into the typed fields
 * of TabbedPagerBinding2. A single dirty bit in dirtyFlags is guarded by this object's lock. It is
 * set at construction and by invalidateAll(), read by hasPendingBindings(), and cleared by
 * executeBindings(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CollapsingPagerBinding extends TabbedPagerBinding2 {

    // Binding index of each view with an id
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 with every bit set, but the constructor body runs after this initializer and
     * narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(2131297238, 1);
        viewIndexes.put(2131296851, 2);
        viewIndexes.put(2131296345, 3);
        viewIndexes.put(2131296425, 4);
        viewIndexes.put(2131296617, 5);
        viewIndexes.put(2131297201, 6);
        viewIndexes.put(2131297050, 7);
        viewIndexes.put(2131297145, 8);
        viewIndexes.put(2131297138, 9);
        viewIndexes.put(2131297020, 10);
    }
    
    public CollapsingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 11 slots: slot 0 holds the root, and slots 1 to 10 follow
        // the id-to-index table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, 
                null, CollapsingPagerBinding.viewIndexes));
    }
    private CollapsingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (AppBarLayout) bindings[3],
                (ImageView) bindings[5],
                (CoordinatorLayout) bindings[0],
                (ProgressBar) bindings[2],
                (TabLayout) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (ViewPager) bindings[1]
        );
        // coordinatorLayout came from slot 0, the root, so its plain tag is cleared here. The
        // binding itself is then kept under R.id.dataBinding so it can be found again from the
        // root view.
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this is true from construction until executeBindings()
            // runs.
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
