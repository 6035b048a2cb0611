/*
 * Builds the view binding for a screen with a ConstraintLayout root. The public constructor maps
 * fifty slots of the root's view tree, and the private one casts slots into the 35 view fields of
 * SettingsScreenBinding3 in that class's parameter order. Binding state is one dirty bit in
 * dirtyFlags, guarded by this object's lock. It is set on construction and by invalidateAll(),
 * cleared by executeBindings(), and tested by hasPendingBindings(). No view values are written, so
 * a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class DetailScreenBinding3 extends SettingsScreenBinding3 {

    // Binding index of each view with an id
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 sets every bit, but the constructor body runs after this initializer and replaces it with
     * 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 49 are listed
        // here; slot 0, the root ConstraintLayout, is not.
        viewIndexes.put(2131296345, 1);
        viewIndexes.put(2131297050, 2);
        viewIndexes.put(2131296612, 3);
        viewIndexes.put(2131297179, 4);
        viewIndexes.put(2131296891, 5);
        viewIndexes.put(2131296694, 6);
        viewIndexes.put(2131296691, 7);
        viewIndexes.put(2131297131, 8);
        viewIndexes.put(2131297178, 9);
        viewIndexes.put(2131296662, 10);
        viewIndexes.put(2131296440, 11);
        viewIndexes.put(2131296642, 12);
        viewIndexes.put(2131296461, 13);
        viewIndexes.put(2131297146, 14);
        viewIndexes.put(2131297145, 15);
        viewIndexes.put(2131296470, 16);
        viewIndexes.put(2131297183, 17);
        viewIndexes.put(2131297181, 18);
        viewIndexes.put(2131296464, 19);
        viewIndexes.put(2131297164, 20);
        viewIndexes.put(2131297163, 21);
        viewIndexes.put(2131297000, 22);
        viewIndexes.put(2131296481, 23);
        viewIndexes.put(2131297214, 24);
        viewIndexes.put(2131297213, 25);
        viewIndexes.put(2131296448, 26);
        viewIndexes.put(2131297105, 27);
        viewIndexes.put(2131297104, 28);
        viewIndexes.put(2131296451, 29);
        viewIndexes.put(2131297120, 30);
        viewIndexes.put(2131297119, 31);
        viewIndexes.put(2131296653, 32);
        viewIndexes.put(2131296992, 33);
        viewIndexes.put(2131296463, 34);
        viewIndexes.put(2131297157, 35);
        viewIndexes.put(2131296999, 36);
        viewIndexes.put(2131296449, 37);
        viewIndexes.put(2131297106, 38);
        viewIndexes.put(2131296991, 39);
        viewIndexes.put(2131296441, 40);
        viewIndexes.put(2131297083, 41);
        viewIndexes.put(2131296988, 42);
        viewIndexes.put(2131296480, 43);
        viewIndexes.put(2131297212, 44);
        viewIndexes.put(2131297005, 45);
        viewIndexes.put(2131296460, 46);
        viewIndexes.put(2131297144, 47);
        viewIndexes.put(2131296997, 48);
        viewIndexes.put(2131297099, 49);
    }
    
    public DetailScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 50 slots, one more than the 49 table entries, so that slot 0 has room as
        // well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, 
                null, DetailScreenBinding3.viewIndexes));
    }
    private DetailScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the second
        // argument, cardSection1, is slot 11, while cardSection2 is slot 40. Likewise the sixth
        // and seventh TextView arguments, slots 9 and 4, end up in txtSettings and
        // txtSettingsAppbar.
        super(bindingComponent, root, 
                (AppBarLayout) bindings[1],
                (CardView) bindings[11],
                (CardView) bindings[40],
                (CardView) bindings[26],
                (CardView) bindings[37],
                (CardView) bindings[29],
                (CardView) bindings[46],
                (CardView) bindings[13],
                (CardView) bindings[34],
                (CardView) bindings[19],
                (CardView) bindings[16],
                (CardView) bindings[43],
                (CardView) bindings[23],
                (ImageButton) bindings[3],
                (ImageView) bindings[32],
                (ShapeableImageView) bindings[10],
                (LinearLayout) bindings[7],
                (NestedScrollView) bindings[5],
                (SwitchCompat) bindings[42],
                (SwitchCompat) bindings[39],
                (SwitchCompat) bindings[33],
                (SwitchCompat) bindings[48],
                (SwitchCompat) bindings[36],
                (SwitchCompat) bindings[22],
                (SwitchCompat) bindings[45],
                (TextView) bindings[28],
                (TextView) bindings[31],
                (TextView) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[9],
                (TextView) bindings[4],
                (TextView) bindings[18],
                (TextView) bindings[25],
                (TextView) bindings[24]
        );
        // Slot 0 is the root. It is kept in no field and is used only to clear its plain tag.
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be recovered from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Bit 0 marks the binding dirty. The constructor does the same as invalidateAll() before calling requestRebind().
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Clears every bit under the lock. After this, hasPendingBindings() returns false until invalidateAll() sets bit 0
        // again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so even the initial -1 would read as pending.
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Since no other bit is used, this restores the same state as
                // construction.
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock has been released.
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
