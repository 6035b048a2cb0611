package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CardListBinding extends RecyclerHeaderBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    // Three ids fill slots 1 to 3. Slot 0 is the root CardView.
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(2131297198, 1);
    sparseIntArray.put(2131297099, 2);
    sparseIntArray.put(2131296872, 3);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public CardListBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Uses four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private CardListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The superclass takes the recycler from slot 3 and the two texts from slots 2 and 1, in that
    // order.
    super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 rather than bit 0. hasPendingBindings tests for any set bit, so either value
      // reports pending.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so this only clears the pending state.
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
