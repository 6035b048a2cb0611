/*
 * Builds the crop-screen binding. The public constructor lets mapBindings fill a nine-slot array
 * from the view tree, and the private constructor passes three of those views to CropBaseBinding.
 * It then tags the root and marks the bindings dirty. With no variables or observable fields,
 * invalidateAll, executeBindings and hasPendingBindings only move dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import co.theartofdev.edmodo.cropper.CropImageView;

public final class CropEditorBinding extends CropBaseBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(2131296347, 1);
    sparseIntArray.put(2131297050, 2);
    sparseIntArray.put(2131296379, 3);
    sparseIntArray.put(2131296383, 4);
    sparseIntArray.put(2131296382, 5);
    sparseIntArray.put(2131296381, 6);
    sparseIntArray.put(2131296380, 7);
    sparseIntArray.put(2131296482, 8);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public CropEditorBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private CropEditorBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The title comes from slot 4, the crop view from slot 8 and the root layout from slot 0, so
    // rootLayout already holds the slot-0 view when the next line clears its tag.
    super(bindingComponent, root, (TextView) bindings[4], (CropImageView) bindings[8],
        (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags from -1 to 1 and requests a rebind; executeBindings later resets it to 0.
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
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
