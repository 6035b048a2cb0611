/*
 * Binds a screen layout with a ConstraintLayout root and a RecyclerView. The public constructor
 * maps eleven slots from the root's views, and the private one passes eight of them, cast, to the
 * ListScreenBinding2 constructor. dirtyFlags holds one bit under this object's lock. It is set at
 * construction and by invalidateAll(), and cleared by executeBindings(), which changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding extends ListScreenBinding2 {

    // Binding index of each view with an id
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Initialised to -1, but overwritten with 0x1 in the constructor body, which runs after this
     * initializer.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes.put(2131296345, 1);
        viewIndexes.put(2131297050, 2);
        viewIndexes.put(2131296612, 3);
        viewIndexes.put(2131297084, 4);
        viewIndexes.put(2131297107, 5);
        viewIndexes.put(2131296611, 6);
        viewIndexes.put(2131296627, 7);
        viewIndexes.put(2131296879, 8);
        viewIndexes.put(2131297100, 9);
        viewIndexes.put(2131296546, 10);
    }
    
    public RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot 0 holds the root, and slots 1 to 10 come from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, 
                null, RecyclerScreenBinding.viewIndexes));
    }
    private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not slot order: slot 10 goes first as a
        // TextView, and slot 8 is the RecyclerView.
        super(bindingComponent, root, 
                (TextView) bindings[10],
                (ImageView) bindings[6],
                (ImageButton) bindings[3],
                (ImageView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[5]
        );
        // The root ConstraintLayout is needed here only to clear its plain tag.
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Bit 0 is set before requestRebind() is called, the same order invalidateAll() uses.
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
            // The flag is read under the lock, so a concurrent invalidateAll() or
            // executeBindings() is seen as a whole 64-bit value.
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
