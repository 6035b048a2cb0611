package app.timer;

import app.ui.overlay.OverlayAnimator;
import app.ui.overlay.TapTargetView;

/**
 * Library code that R8 had merged into ResultAdapter: TapTargetView's progress update (onUpdate, on
 * a TapTargetView). TapTargetView's internals are not built here, so this stays out of the
 * build, kept as the first commit wrote it. target is ResultAdapter's field.
 */
public final class ResultAdapterLibraryParts implements OverlayAnimator.UpdateListener {

    @Override
    public final void onUpdate(float f) {
        ((TapTargetView) target).progressListener.onProgress(f);
    }
}
