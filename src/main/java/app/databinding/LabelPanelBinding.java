/*
 * Concrete binding for a panel layout. Four view ids map to slots 1 to 4, the root sits in slot 0,
 * and the constructor passes slots 1 to 4 up to InfoPanelBinding. With no variables, pendingFlags
 * only marks whether a rebind is due: construction and invalidateAll set it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class LabelPanelBinding extends InfoPanelBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        map.put(2131296418, 1);
        map.put(2131297160, 2);
        map.put(2131297150, 3);
        map.put(2131297175, 4);
    }

    public LabelPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers root slot 0 and slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private LabelPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The container is slot 1, a ConstraintLayout inside the root rather than the root itself;
        // titleText takes slot 3 and subtitleText takes slot 2.
        super(bindingComponent, root, (ConstraintLayout) objects[1], (TextView) objects[3], (TextView) objects[2], (TextView) objects[4]);
        this.pendingFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // Storing the binding on the root under the dataBinding tag is what lets
        // DataBindingUtil.getBinding find it later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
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
