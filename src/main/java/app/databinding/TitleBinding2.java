/*
 * Concrete binding for a two-text layout inside a ConstraintLayout root. Two ids map to slots 1
 * and 2, and the constructor passes both up to TwoTextBinding. With no variables, pendingFlags
 * only tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TitleBinding2 extends TwoTextBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        // The slots cross over: slot 1 holds key 2131297154 but becomes secondText, while slot 2
        // becomes firstText.
        map.put(2131297154, 1);
        map.put(2131297153, 2);
    }

    public TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Swapping these two TextView arguments would still compile but would swap firstText and
        // secondText.
        super(bindingComponent, root, (TextView) objects[2], (TextView) objects[1]);
        // Starts with every bit set, then becomes 1 under the lock, which keeps hasPendingBindings
        // true until executeBindings runs.
        this.pendingFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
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
