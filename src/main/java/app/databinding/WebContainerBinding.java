/*
 * Concrete binding for a layout whose ConstraintLayout root holds one mapped WebView. Its id goes
 * to slot 1, which is passed up to WebPageBinding, and the root is slot 0. No variables are
 * declared, so executeBindings has nothing to write and only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class WebContainerBinding extends WebPageBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        map.put(2131297242, 1);
    }

    public WebContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 2 fits the root and the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    private WebContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (WebView) objects[1]);
        this.pendingFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // This tag lets DataBindingUtil.getBinding return this binding for the root.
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
            // Nonzero from construction or invalidateAll until the scheduled executeBindings
            // clears it.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting the flag to 1 and requesting a rebind queues one more executeBindings
            // pass.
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
