/*
 * Binds a file picker item layout rooted at a FrameLayout. mapBindings fills twelve slots, and
 * each of the eleven mapped slots goes to one of FilePickerItemBinding's card, container, icon and
 * text fields, while the root only has its tag cleared. The constructor then stores itself on the
 * root and marks itself dirty, so a first pass is scheduled. Later changes go through
 * invalidateAll, executeBindings and hasPendingBindings, which share one lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import co.garnobex.aion.util.filePicker.view.SquareCardView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FilePickerBinding extends FilePickerItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(2131296391, 1);
        sViewsWithIds.put(2131296655, 2);
        sViewsWithIds.put(2131296392, 3);
        sViewsWithIds.put(2131296651, 4);
        sViewsWithIds.put(2131296565, 5);
        sViewsWithIds.put(2131296394, 6);
        sViewsWithIds.put(2131297069, 7);
        sViewsWithIds.put(2131296644, 8);
        sViewsWithIds.put(2131297070, 9);
        sViewsWithIds.put(2131297068, 10);
        sViewsWithIds.put(2131296658, 11);
    }

    public FilePickerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Twelve slots: the root in slot 0 and the ids mapped to 1 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilePickerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Worked mapping: slot 1 becomes thumbnailCard, 3 primaryCard, 6 secondaryCard, 5
        // overlayContainer, 8 checkIcon, 4 deleteIcon, 2 shareIcon, 11 moreIcon, 10 nameText, 7
        // sizeText and 9 dateText. Because several slots share a type, swapping two of them
        // compiles and runs but binds the wrong view.
        super(bindingComponent, root, (SquareCardView) bindings[1], (MaterialCardView) bindings[3], (MaterialCardView) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[9]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the library's key, so it can be retrieved
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so that the pass requested next has work to report.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
