/*
 * Binds a layout rooted at a ConstraintLayout with twenty-two mapped views to
 * SettingsScreenBaseBinding, which keeps fourteen of them as fields; the other eight are only cast
 * to check their types. There are no variables or observable fields, so the only state is
 * dirtyFlags: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads
 * it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SettingsScreenBinding extends SettingsScreenBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131296345, 1);
        viewIndexes.put(2131297050, 2);
        viewIndexes.put(2131296612, 3);
        viewIndexes.put(2131297179, 4);
        viewIndexes.put(2131296891, 5);
        viewIndexes.put(2131296694, 6);
        viewIndexes.put(2131297131, 7);
        viewIndexes.put(2131297178, 8);
        viewIndexes.put(2131296474, 9);
        viewIndexes.put(2131297196, 10);
        viewIndexes.put(2131297195, 11);
        viewIndexes.put(2131296465, 12);
        viewIndexes.put(2131297166, 13);
        viewIndexes.put(2131297165, 14);
        viewIndexes.put(2131297001, 15);
        viewIndexes.put(2131296468, 16);
        viewIndexes.put(2131297174, 17);
        viewIndexes.put(2131297173, 18);
        viewIndexes.put(2131296480, 19);
        viewIndexes.put(2131297212, 20);
        viewIndexes.put(2131297005, 21);
        viewIndexes.put(2131297099, 22);
    }

    public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-three slots: slot 0 for the root and one for each of the twenty-two ids in
        // viewIndexes, so adding an id to the map means raising this count with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexes));
    }

    private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers: for example, slot
        // 12 becomes cardMiddle, slot 16 cardNotifications, slot 9 cardProxy, slot 15 switchFirst
        // and slot 21 switchSecond. A view of the wrong type in any slot throws ClassCastException
        // here, before any tag is set.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CardView) bindings[12], (CardView) bindings[16], (CardView) bindings[9], (ImageButton) bindings[3], (NestedScrollView) bindings[5], (SwitchCompat) bindings[15], (SwitchCompat) bindings[21], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[11]);
        // Views without a field are still type-checked
        CardView cardAt19 = (CardView) bindings[19];
        LinearLayoutCompat layoutAt6 = (LinearLayoutCompat) bindings[6];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        TextView textAt22 = (TextView) bindings[22];
        TextView textAt13 = (TextView) bindings[13];
        TextView textAt17 = (TextView) bindings[17];
        TextView textAt10 = (TextView) bindings[10];
        TextView textAt20 = (TextView) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged under R.id.dataBinding only after every cast has run, so a failed
        // cast leaves the view untagged.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // requestRebind() is called after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, since there are no variables to apply;
            // afterwards hasPendingBindings() returns false until the next invalidateAll().
            this.dirtyFlags = 0;
        }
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
