/*
 * Concrete binding for the social-icons card. mapBindings fills an eight-slot array, and the
 * private constructor casts seven slots into SocialIconsBaseBinding's fields, tags the root view
 * with this binding and invalidates. Rebinding only resets dirtyFlags, because the layout has no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SocialIconsBinding extends SocialIconsBaseBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(2131296657, 1);
    sparseIntArray.put(2131297227, 2);
    sparseIntArray.put(2131296664, 3);
    sparseIntArray.put(2131296665, 4);
    sparseIntArray.put(2131296663, 5);
    sparseIntArray.put(2131297066, 6);
    sparseIntArray.put(2131297067, 7);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public SocialIconsBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private SocialIconsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 is iconHome, 5 is iconSearch, 3 is iconShare and 4 is iconChat; slots 6 and 7 are the
    // two labels and slot 2 is the divider. Slot 0, the CardView, only has its tag cleared.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5],
        (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[7], (View) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets 2 instead of 1. hasPendingBindings only tests for nonzero, so both values mean a
      // rebind is due.
      dirtyFlags = 2L;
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

  /**
   * The body is empty, so calling resetIcons on this binding leaves every icon as it is.
   */
  @Override
  public final void resetIcons() {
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
