/*
 * Binds a layout whose root ConstraintLayout holds two cards and a title text. The public
 * constructor walks the view tree with mapBindings, using viewIds to put the id-matched views in
 * slots 1 to 3, and the private constructor casts those slots into the parent's fields. No
 * expressions are bound, so dirtyFlags is the only state: it is set non-zero when a rebind is
 * requested and cleared by executeBindings, always under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardTextBinding2 extends CardPairBinding {
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 stays for the tagged root,
     * which is why the size passed to mapBindings is 4 for three ids.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296447, 1);
        viewIds.put(2131297098, 2);
        viewIds.put(2131296455, 3);
    }

    public CardTextBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private CardTextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order: slot 1 becomes cardLeft, slot 3 cardRight and
        // slot 2 titleText; a view whose class differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, view, (CardView) bindings[1], (CardView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
