/*
 * Runnable whose type field picks an action on its target. Only the default branch has a visible
 * effect: it casts the target to a MainTabsFragment and shows a string resource through
 * ViewUtils.showMessage.
 */
package app.db;

import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;

import app.ui.ViewUtils;
import app.ui.maintabs.MainTabsFragment;

public final class WorkerCallbackRunnable implements Runnable {
  public final int type;
  public final Object target;

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        {
          return;
        }
      case 1:
        {
          CoroutineWorker worker = (CoroutineWorker) this.target;
          return;
        }
      default:
        {
          // Any type other than 0 or 1 needs the target to be a MainTabsFragment, or this cast
          // throws ClassCastException.
          Fragment fragment = (MainTabsFragment) this.target;
          ViewUtils.showMessage(fragment, fragment.getString(2131951734));
          return;
        }
    }
  }

  public WorkerCallbackRunnable(Object target, int type) {
    this.type = type;
    this.target = target;
  }
}
