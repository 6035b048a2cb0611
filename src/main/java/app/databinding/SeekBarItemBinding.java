/*
 * Concrete binding for the progress-dialog card. The public constructor fills a six-slot array
 * through mapBindings, and the private constructor passes five views to SeekBarBaseBinding, tags
 * the root and invalidates. The layout declares no variables, so executeBindings only clears
 * dirtyFlags. invalidateAll sets that flag to 2, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SeekBarItemBinding extends SeekBarBaseBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(2131297198, 1);
    sparseIntArray.put(2131297149, 2);
    sparseIntArray.put(2131296917, 3);
    sparseIntArray.put(2131297156, 4);
    sparseIntArray.put(2131297147, 5);
    sViewIds = sparseIntArray;
  }

  /**
   * Starts at -1, so hasPendingBindings is already true before the constructor's call to
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  public SeekBarItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private SeekBarItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots map to arguments as follows: seek bar 3, current time 5, total time 2, txtPositive 4,
    // maxText 1. Slot 0 is the CardView whose tag is cleared next.
    super(bindingComponent, root, (AppCompatSeekBar) bindings[3], (TextView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, so 2 here behaves like the 1 that other bindings use.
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
