/*
 * Binds a detail screen whose root ConstraintLayout holds an app bar, a close button, a scroll
 * container and five cards with texts. The public constructor has mapBindings fill a 25-slot
 * array, with viewIds placing the id-matched views in slots 1 to 24, and the private constructor
 * casts thirteen of those slots into the fields of DetailScreenBinding. No expressions are bound,
 * so the only state is dirtyFlags, which marks a pending rebind and is guarded by the object's
 * monitor.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailContentBinding extends DetailScreenBinding {
    /**
     * Each entry maps a view resource id to a slot from 1 to 24; the size given to mapBindings
     * must stay one more than the largest slot, here 25, so slot 24 fits.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296345, 1);
        viewIds.put(2131297050, 2);
        viewIds.put(2131296612, 3);
        viewIds.put(2131297179, 4);
        viewIds.put(2131296891, 5);
        viewIds.put(2131296694, 6);
        viewIds.put(2131297198, 7);
        viewIds.put(2131297178, 8);
        viewIds.put(2131296458, 9);
        viewIds.put(2131297140, 10);
        viewIds.put(2131297139, 11);
        viewIds.put(2131296445, 12);
        viewIds.put(2131297093, 13);
        viewIds.put(2131297092, 14);
        viewIds.put(2131296467, 15);
        viewIds.put(2131297171, 16);
        viewIds.put(2131297170, 17);
        viewIds.put(2131296479, 18);
        viewIds.put(2131297211, 19);
        viewIds.put(2131297210, 20);
        viewIds.put(2131296475, 21);
        viewIds.put(2131297087, 22);
        viewIds.put(2131297086, 23);
        viewIds.put(2131297099, 24);
    }

    public DetailContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIds));
    }

    private DetailContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 12 becomes
        // cardFour, slot 9 cardOne and slot 23 subtitleText. A view whose class does not match its
        // cast throws ClassCastException, so a type change in the layout needs the matching cast
        // changed.
        super(bindingComponent, view, (AppBarLayout) bindings[1], (CardView) bindings[12], (CardView) bindings[9], (CardView) bindings[15], (CardView) bindings[18], (ImageButton) bindings[3], (NestedScrollView) bindings[5], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // remaining views with ids, only type-checked
        CardView cardFive = (CardView) bindings[21];
        LinearLayoutCompat scrollContent = (LinearLayoutCompat) bindings[6];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        TextView cardFiveText = (TextView) bindings[22];
        TextView cardFourTextTwo = (TextView) bindings[14];
        TextView cardFourTextOne = (TextView) bindings[13];
        TextView bottomText = (TextView) bindings[24];
        TextView cardThreeTextTwo = (TextView) bindings[17];
        TextView cardThreeTextOne = (TextView) bindings[16];
        TextView cardTwoTextTwo = (TextView) bindings[20];
        TextView cardTwoTextOne = (TextView) bindings[19];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under the library's binding tag, which is where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        // Marks a rebind pending under the lock before requesting it, so hasPendingBindings
        // reports true until executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is copied to views; clearing the flag under the lock is the whole binding pass,
        // and after it hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
