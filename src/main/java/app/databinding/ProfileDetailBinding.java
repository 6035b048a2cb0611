/*
 * Binds a layout of a ConstraintLayout, two ImageViews and six TextViews to TextQuadBaseBinding,
 * which keeps the layout and four of the texts as fields; the two images and the other two texts
 * are only cast. A nine-slot mapBindings array feeds the private constructor, which clears the
 * container tag, tags the root with this binding and calls invalidateAll(), whose flag
 * executeBindings() clears again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ProfileDetailBinding extends TextQuadBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * -1 is nonzero, so the binding counts as pending even before invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIndexes.put(2131296604, 1);
        viewIndexes.put(2131297085, 2);
        viewIndexes.put(2131297216, 3);
        viewIndexes.put(2131297163, 4);
        viewIndexes.put(2131297099, 5);
        viewIndexes.put(2131296616, 6);
        viewIndexes.put(2131297103, 7);
        viewIndexes.put(2131297185, 8);
    }

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields come from slots out of map order: 0 is container, 5 actionText, 7 subtitleText, 8
        // titleText and 3 valueText.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3]);
        // Views without a field are still type-checked
        ImageView imageAt1 = (ImageView) bindings[1];
        ImageView imageAt6 = (ImageView) bindings[6];
        TextView textAt2 = (TextView) bindings[2];
        TextView textAt4 = (TextView) bindings[4];
        // The container is slot 0, the root of the mapping, so this clears the root view's own tag
        // before the binding is stored under the separate R.id.dataBinding key.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
