package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerBaseBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    // The one mapped id fills slot 1. Slot 0 is the root ConstraintLayout, whose tag is cleared
    // after the super call.
    sparseIntArray.put(2131296873, 1);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public RecyclerBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Uses two slots: the root plus the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private RecyclerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    // Leaves a rebind pending until executeBindings runs.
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
      // Nothing is bound, so this only clears the flag that hasPendingBindings reports.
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
