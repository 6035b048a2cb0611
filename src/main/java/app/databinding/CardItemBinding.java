/*
 * Binds a card layout whose views are found by id and passed to EllipsizedCardBinding. The layout
 * declares no variables, so a rebind only clears a pending flag. The public constructor has
 * mapBindings fill a six-slot array from the view tree, and the private constructor casts those
 * slots into views. It then tags the root with this binding and calls invalidateAll.
 * hasPendingBindings reports dirtyFlags, which is read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public final class CardItemBinding extends EllipsizedCardBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    // Slot 0 never appears in this map; mapBindings fills it with the tagged top view of the
    // layout, and its tag is cleared in the constructor.
    sparseIntArray.put(2131296446, 1);
    sparseIntArray.put(2131296700, 2);
    sparseIntArray.put(2131296656, 3);
    sparseIntArray.put(2131297096, 4);
    sparseIntArray.put(2131297109, 5);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public CardItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private CardItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 1, 3, 4 and 5 become the card, the image, the ellipsized text and the plain text, in
    // that argument order.
    super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[3],
        (EllipsizedTextView) bindings[4], (TextView) bindings[5]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can return it later.
    root.setTag(R.id.dataBinding, this);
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
