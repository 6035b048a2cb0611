package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding extends TabbedPagerBaseBinding {

  // Layout view ids mapped to their slot in the bindings array.
  public static final SparseIntArray sViewIds;

  static {
    // Thirteen ids fill slots 1 to 13. Slot 0 is the root.
    final SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(2131297239, 1);
    sparseIntArray.put(2131296545, 2);
    sparseIntArray.put(2131296345, 3);
    sparseIntArray.put(2131296425, 4);
    sparseIntArray.put(2131296612, 5);
    sparseIntArray.put(2131297182, 6);
    sparseIntArray.put(2131297108, 7);
    sparseIntArray.put(2131297050, 8);
    sparseIntArray.put(2131297199, 9);
    sparseIntArray.put(2131297200, 10);
    sparseIntArray.put(2131296608, 11);
    sparseIntArray.put(2131296620, 12);
    sparseIntArray.put(2131297020, 13);
    sViewIds = sparseIntArray;
  }

  public long dirtyFlags = -1L;

  public TabbedPagerBinding(final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 14 is the root slot plus the thirteen ids. This count must cover every slot number in
    // sViewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewIds));
  }

  // Hands the looked-up views to the superclass.
  private TabbedPagerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot numbers do not follow argument order. For example, appBar comes from slot 3, fabStartPlan
    // from slot 2 and the coordinator from slot 0.
    super(bindingComponent, root, (AppBarLayout) bindings[3], (TextView) bindings[2],
        (ImageView) bindings[11], (ImageButton) bindings[5], (ImageView) bindings[12],
        (CoordinatorLayout) bindings[0], (TabLayout) bindings[13], (TextView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[10],
        (ViewPager) bindings[1]);
    // The coordinator is slot 0, the root layout, so this clears the root's tag.
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A single bit is enough, because hasPendingBindings only checks for a non-zero value.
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
