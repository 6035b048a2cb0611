package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import co.garnobex.aion.BR;
import co.garnobex.aion.util.customView.MyDrawerLayout;
import co.garnobex.aion.util.customView.RipplePulseLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the drawer layout. Slot 0 is the drawer root, slot 1 the NavigationView and slot 2 the
 * included layout's binding. Ids fill slots 3 to 7.
 */
public final class DrawerBinding extends DrawerNavBinding {

    /**
     * Entry 1 says the view in slot 1 holds one include whose binding goes into slot 2. The
     * layouts, indexes and layoutIds arrays at an entry must have matching lengths.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Registers the included navigation drawer layout and maps the layout's view ids
    // to their index in the bindings array.
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.layouts[1] = new String[] {"layout_navigation_drawer"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {2131492969};
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296446, 3);
        VIEWS_WITH_IDS.put(2131296851, 4);
        VIEWS_WITH_IDS.put(2131296866, 5);
        VIEWS_WITH_IDS.put(2131296673, 6);
        VIEWS_WITH_IDS.put(2131297215, 7);
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        // The 8-slot array must also cover slot 2, which the include fills, not the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
            , sIncludes, VIEWS_WITH_IDS));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[3]
            , (MyDrawerLayout) bindings[0]
            , (ShapeableImageView) bindings[6]
            , (AvatarCardBindingBase) bindings[2]
            , (NavigationView) bindings[1]
            , (ProgressBar) bindings[4]
            , (RipplePulseLayout) bindings[5]
            , (TextView) bindings[7]
            );
        drawerLayout.setTag(null);
        // Link the included binding to this one as its containing binding.
        ViewDataBinding included = this.lytNavDrawer;
        if (included != null) {
            setContainedBinding(included);
        }
        navigationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Uses bit 0x2, the same as invalidateAll. The included binding is also invalidated,
            // so both are pending before the first pass.
            dirtyFlags = 0x2L;
        }
        this.lytNavDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(lytNavDrawer);
    }

    /**
     * Pending while this binding's bits or the included binding's are set. The lock is released
     * before the included binding is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lytNavDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public long dirtyFlags = -1;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
        // Invalidates the included binding before scheduling, so it is already pending when the
        // rebind runs.
        lytNavDrawer.invalidateAll();
		requestRebind();
	}

    /**
     * The included layout lives as long as this one, so it follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytNavDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so there is nothing to set; every id is accepted.
        return true;
    }

    /**
     * Local field 0 is the included binding: any change of it marks bit 0x1 so this binding
     * runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
