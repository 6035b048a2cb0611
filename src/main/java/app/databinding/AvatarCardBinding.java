/*
 * Wraps an inflated avatar-card layout. The static idToIndex table tells
 * ViewDataBinding.mapBindings which slot each found view goes in, and the private constructor
 * casts those slots and hands most of them to AvatarCardBindingBase. The layout has no variables
 * or observable fields, so pendingFlags only records whether a rebind is due. Construction and
 * invalidateAll set it and call requestRebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for an avatar card with 15 id-mapped views in slots 1 to 15 and the root in slot 0.
 */
public final class AvatarCardBinding extends AvatarCardBindingBase {
    /**
     * Keys are view ids and values are slot numbers in the array that mapBindings returns. Slots
     * are local to this table, so the same id can sit in a different slot in another binding's
     * table.
     */
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        map.put(2131296614, 1);
        map.put(2131296569, 2);
        map.put(2131296622, 3);
        map.put(2131297123, 4);
        map.put(2131297135, 5);
        map.put(2131297162, 6);
        map.put(2131297125, 7);
        map.put(2131297161, 8);
        map.put(2131297126, 9);
        map.put(2131297180, 10);
        map.put(2131297118, 11);
        map.put(2131297178, 12);
        map.put(2131296603, 13);
        // These two keys come from the app's R.id constants rather than literals; mapBindings
        // matches either kind by value.
        map.put(co.garnobex.aion.R.id.txt_share_app, 14);
        map.put(co.garnobex.aion.R.id.txt_reset_tips, 15);
    }

    public AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idToIndex));
    }

    private AvatarCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Views are matched to base parameters by position only, so swapping two TextView slots
        // here (for example 11 and 4) still compiles but binds the wrong views.
        super(bindingComponent, root, (ConstraintLayout) objects[0], (ImageView) objects[1], (CircleImageView) objects[3], (TextView) objects[11], (TextView) objects[4], (TextView) objects[7], (TextView) objects[9], (TextView) objects[5], (TextView) objects[8], (TextView) objects[6], (TextView) objects[12], (TextView) objects[10], (TextView) objects[14], (TextView) objects[15]);
        // Views the base binding does not keep are still cast to their layout types
        FrameLayout frameLayout2 = (FrameLayout) objects[2];
        ImageView imageView13 = (ImageView) objects[13];
        // -1 sets every flag bit while the object is being set up; the lock below then narrows it
        // to 1.
        this.pendingFlags = -1;
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now, so hasPendingBindings
        // stays true until that pass runs.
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
