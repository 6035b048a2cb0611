package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * The root itself is a CardView and is kept as crdRoot, so slot 0 feeds a field here.
 */
public final class CardListItemBinding extends CardImageBinding {

    // Binding index of each view with an id
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        // Six ids in slots 1 to 6, plus the root in slot 0, give the array size 7 used below.
        viewIndexes.put(2131296700, 1);
        viewIndexes.put(2131297145, 2);
        viewIndexes.put(2131296667, 3);
        viewIndexes.put(2131296643, 4);
        viewIndexes.put(2131296645, 5);
        viewIndexes.put(2131297109, 6);
    }
    
    public CardListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, 
                null, CardListItemBinding.viewIndexes));
    }
    private CardListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
                (CardView) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2]
        );
        // crdRoot is the root view, so this clears the root's plain tag. The binding is then
        // stored under R.id.dataBinding.
        crdRoot.setTag(null);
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
