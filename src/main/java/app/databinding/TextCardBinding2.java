/*
 * Binds a card layout whose root is a CardView. The public constructor maps seven slots, and the
 * private one passes slots 5 and 6 as primaryText and secondaryText to TwoTextBinding2. One dirty
 * bit in dirtyFlags is guarded by this object's lock. It is set at construction and by
 * invalidateAll(), and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextCardBinding2 extends TwoTextBinding2 {

    // Binding index of each view with an id
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 is replaced by 0x1 in the constructor body, which runs after this initializer.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(2131297190, 1);
        viewIndexes.put(2131296616, 2);
        viewIndexes.put(2131297077, 3);
        viewIndexes.put(2131297080, 4);
        viewIndexes.put(2131297124, 5);
        viewIndexes.put(2131297127, 6);
    }
    
    public TextCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 holds the root CardView, and the other six come from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, 
                null, TextCardBinding2.viewIndexes));
    }
    private TextCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (TextView) bindings[5],
                (TextView) bindings[6]
        );
        // The root is used only to clear its plain tag before the binding is stored under
        // R.id.dataBinding.
        final CardView view = (CardView) bindings[0];
        view.setTag(null);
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
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marking the binding dirty before requestRebind() keeps hasPendingBindings() true
                // until the rebind runs.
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
