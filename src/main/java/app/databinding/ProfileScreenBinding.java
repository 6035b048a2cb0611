/*
 * Concrete binding for a profile screen. 21 view ids map to slots 1 to 21, mapBindings fills a
 * 22-slot array with the root in slot 0, and the constructor passes 13 of those views to
 * CardScreenBinding. The layout has no variables, so executeBindings only clears pendingFlags,
 * which construction and invalidateAll set to 1 before calling requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileScreenBinding extends CardScreenBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        // Slots 1 to 6 use the same ids and slots as SettingsScreenBinding2's table. Later shared
        // ids can differ: 2131297178 is slot 8 here but slot 9 there.
        map.put(2131296345, 1);
        map.put(2131297050, 2);
        map.put(2131296612, 3);
        map.put(2131297179, 4);
        map.put(2131296891, 5);
        map.put(2131296694, 6);
        map.put(2131297131, 7);
        map.put(2131297178, 8);
        map.put(2131296476, 9);
        map.put(2131297205, 10);
        map.put(2131297204, 11);
        map.put(2131296478, 12);
        map.put(2131297209, 13);
        map.put(2131297208, 14);
        map.put(2131296477, 15);
        map.put(2131297207, 16);
        map.put(2131297206, 17);
        map.put(2131296473, 18);
        map.put(2131297194, 19);
        map.put(2131297193, 20);
        map.put(2131297099, 21);
    }

    public ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, idToIndex));
    }

    private ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Base parameters are filled by position. The four CardViews go in slot order 18, 9, 15,
        // 12 and the TextViews in order 7, 8, 4, 20, 11, 14, so swapping two same-typed slots
        // compiles but binds the wrong views.
        super(bindingComponent, root, (AppBarLayout) objects[1], (CardView) objects[18], (CardView) objects[9],
                (CardView) objects[15], (CardView) objects[12], (ImageButton) objects[3],
                (NestedScrollView) objects[5], (TextView) objects[7], (TextView) objects[8], (TextView) objects[4],
                (TextView) objects[20], (TextView) objects[11], (TextView) objects[14]);
        // Views the base binding does not keep are still cast to their layout types
        LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) objects[6];
        // Eight slots in all are cast without being kept; if the layout's view type changes, these
        // casts fail with ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objects[2];
        TextView textView21 = (TextView) objects[21];
        TextView textView19 = (TextView) objects[19];
        TextView textView10 = (TextView) objects[10];
        TextView textView17 = (TextView) objects[17];
        TextView textView16 = (TextView) objects[16];
        TextView textView13 = (TextView) objects[13];
        // Every bit is set first, then narrowed to 1 under the lock before a rebind is requested.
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
