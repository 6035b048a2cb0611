/*
 * Binds the home layout, rooted at a CustomCoordinatorLayout, to MainPagerBinding. viewIds maps
 * ten R.id resources to slots 1 to 10, mapBindings fills eleven slots, and the private constructor
 * casts seven of them to their view types and passes them to the parent. It then clears the
 * coordinator's plain tag, stores itself on the root and marks itself dirty. The dirty flag,
 * guarded by the instance lock, is the only binding state, and executeBindings does nothing beyond
 * clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.garnobex.aion.R;
import co.garnobex.aion.util.bottomSheet.CornerRadiusFrameLayout;
import co.garnobex.aion.util.customView.CustomCoordinatorLayout;

public final class HomeLayoutBinding extends MainPagerBinding {

    /**
     * Keyed by R.id constants rather than literal values, so the table refers to the app's view
     * ids by name.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIds.put(R.id.home_footsteps, 1);
        viewIds.put(R.id.home_logo_forward, 2);
        viewIds.put(R.id.home_personalization, 3);
        viewIds.put(R.id.home_app_name, 4);
        viewIds.put(R.id.home_divider, 5);
        viewIds.put(R.id.home_logo, 6);
        viewIds.put(R.id.home_options, 7);
        viewIds.put(R.id.home_books, 8);
        viewIds.put(R.id.drawer_cover, 9);
        viewIds.put(R.id.home, 10);
    }

    public HomeLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private HomeLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order is the parent's: slot 5 comes first, the root from slot 0 fourth, and the
        // ViewPager from slot 1 last.
        super(bindingComponent, root, (FrameLayout) bindings[5], (CornerRadiusFrameLayout) bindings[6], (FrameLayout) bindings[2], (CustomCoordinatorLayout) bindings[0], (RecyclerView) bindings[9], (View) bindings[10], (ViewPager) bindings[1]);
        this.coordinator.setTag(null);
        // The app's own R is imported, so the library's dataBinding key is named in full to avoid
        // the clash.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees work pending.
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
