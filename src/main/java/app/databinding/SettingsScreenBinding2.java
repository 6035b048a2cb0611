/*
 * Concrete binding for a settings screen with 61 mapped view ids. mapBindings fills a 62-slot
 * array with the root at slot 0, and the constructor casts every slot, passing 51 of them to
 * IntervalSettingBinding while the rest are only cast. There are no variables or observable
 * fields, so the only state is pendingFlags, which construction and invalidateAll set to 1 and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SettingsScreenBinding2 extends IntervalSettingBinding {
    public static final SparseIntArray idToIndex;
    public long pendingFlags;

    static {
        SparseIntArray map = new SparseIntArray();
        idToIndex = map;
        // Slots 1 to 6 match ProfileScreenBinding's table. Both bindings pass slot 1 as the
        // AppBarLayout, slot 3 as the ImageButton and slot 5 as the NestedScrollView to their
        // superclasses.
        map.put(2131296345, 1);
        map.put(2131297050, 2);
        map.put(2131296612, 3);
        map.put(2131297179, 4);
        map.put(2131296891, 5);
        map.put(2131296694, 6);
        map.put(2131296691, 7);
        map.put(2131297131, 8);
        map.put(2131297178, 9);
        // The casts show CardView slots followed by their TextView slots: slot 10 is a card with
        // TextViews 11 and 12, and slot 13 is a card with TextViews 14 and 15.
        map.put(2131296461, 10);
        map.put(2131297146, 11);
        map.put(2131297145, 12);
        map.put(2131296465, 13);
        map.put(2131297166, 14);
        map.put(2131297165, 15);
        map.put(2131296450, 16);
        map.put(2131297110, 17);
        map.put(2131297109, 18);
        map.put(2131296443, 19);
        map.put(2131297090, 20);
        map.put(2131296990, 21);
        map.put(2131296454, 22);
        map.put(2131297129, 23);
        map.put(2131296995, 24);
        map.put(2131296453, 25);
        map.put(2131297128, 26);
        map.put(2131296994, 27);
        map.put(2131296444, 28);
        map.put(2131297091, 29);
        map.put(2131296613, 30);
        map.put(2131296471, 31);
        map.put(2131297187, 32);
        map.put(2131297186, 33);
        map.put(2131296671, 34);
        map.put(2131297003, 35);
        map.put(2131296466, 36);
        map.put(2131297169, 37);
        map.put(2131297168, 38);
        map.put(2131296669, 39);
        map.put(2131297002, 40);
        map.put(2131296462, 41);
        map.put(2131297152, 42);
        map.put(2131297151, 43);
        map.put(2131296661, 44);
        map.put(2131296998, 45);
        map.put(2131296459, 46);
        map.put(2131297142, 47);
        map.put(2131297141, 48);
        map.put(2131296659, 49);
        map.put(2131296996, 50);
        map.put(2131296472, 51);
        map.put(2131297192, 52);
        map.put(2131297191, 53);
        map.put(2131296672, 54);
        map.put(2131297004, 55);
        map.put(2131296452, 56);
        map.put(2131297122, 57);
        map.put(2131297121, 58);
        map.put(2131296654, 59);
        map.put(2131296993, 60);
        map.put(2131297099, 61);
    }

    public SettingsScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 62 covers slot 0 plus slots 1 to 61, so an id added to the table with slot 62 would need
        // this size raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, null, idToIndex));
    }

    private SettingsScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Base parameters are filled purely by position. The ten CardViews go in slot order 28,
        // 16, 25, 22, 10, 41, 13, 36, 31, 51, and the nine SwitchCompats in order 21, 60, 27, 24,
        // 50, 45, 40, 35, 55. Reordering two arguments of the same type compiles but hands the
        // wrong view to the superclass.
        super(bindingComponent, root, (AppBarLayout) objects[1], (CardView) objects[28], (CardView) objects[16],
                (CardView) objects[25], (CardView) objects[22], (CardView) objects[10], (CardView) objects[41],
                (CardView) objects[13], (CardView) objects[36], (CardView) objects[31], (CardView) objects[51],
                (ImageButton) objects[3], (ImageView) objects[30], (ImageView) objects[59], (ImageView) objects[49],
                (ImageView) objects[44], (ImageView) objects[39], (ImageView) objects[34], (ImageView) objects[54],
                (LinearLayout) objects[7], (LinearLayoutCompat) objects[6], (NestedScrollView) objects[5],
                (SwitchCompat) objects[21], (SwitchCompat) objects[60], (SwitchCompat) objects[27],
                (SwitchCompat) objects[24], (SwitchCompat) objects[50], (SwitchCompat) objects[45],
                (SwitchCompat) objects[40], (SwitchCompat) objects[35], (SwitchCompat) objects[55],
                (TextView) objects[18], (TextView) objects[17], (TextView) objects[58], (TextView) objects[26],
                (TextView) objects[23], (TextView) objects[8], (TextView) objects[48], (TextView) objects[12],
                (TextView) objects[43], (TextView) objects[42], (TextView) objects[15], (TextView) objects[14],
                (TextView) objects[38], (TextView) objects[37], (TextView) objects[9], (TextView) objects[4],
                (TextView) objects[33], (TextView) objects[32], (TextView) objects[53], (TextView) objects[52]);
        // Views the base binding does not keep are still cast to their layout types
        CardView cardView19 = (CardView) objects[19];
        // Ten slots in all (2, 11, 19, 20, 29, 46, 47, 56, 57, 61) are cast without being kept; a
        // view type change in the layout fails here with ClassCastException.
        CardView cardView56 = (CardView) objects[56];
        CardView cardView46 = (CardView) objects[46];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objects[2];
        TextView textView20 = (TextView) objects[20];
        TextView textView29 = (TextView) objects[29];
        TextView textView61 = (TextView) objects[61];
        TextView textView57 = (TextView) objects[57];
        TextView textView47 = (TextView) objects[47];
        TextView textView11 = (TextView) objects[11];
        // Every bit is set during setup, then narrowed to 1 under the lock, so hasPendingBindings
        // reports true until the scheduled executeBindings clears it.
        this.pendingFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data here, so this pass only clears the flag.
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
        // requestRebind schedules a later executeBindings rather than running it at once.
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
