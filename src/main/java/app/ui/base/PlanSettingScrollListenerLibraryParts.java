package app.ui.base;

import control.ControllerOptions;
import control.StateController;

/**
 * Library code that R8 had merged into PlanSettingScrollListener: a library state controller's
 * change callback (onStateChanged, on a control.StateController), which no app code starts. That
 * library is not served here, so this stays out of the build, kept as the first commit wrote it.
 * owner is PlanSettingScrollListener's field.
 */
public final class PlanSettingScrollListenerLibraryParts {

 public final void onStateChanged() {
  StateController controller = (StateController) owner;
  StateController.PendingState lastItemInfo = controller.pendingState;
  ControllerOptions otherSetInfo = controller.options;
  // With a target, refresh runs at once unless waitUntilReady is set and the controller is not
  // ready yet. Without a target, a pending value is restored only if one was set.
  if (otherSetInfo.target != null) {
   if (!otherSetInfo.waitUntilReady || controller.isReady()) {
    controller.refresh();
   }
  } else if (lastItemInfo.isSet) {
   controller.restore(lastItemInfo.value);
  }
 }
}
