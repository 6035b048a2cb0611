package app.ui.listeners;

import app.ui.overlay.OverlayAnimator;
import app.ui.overlay.TapTargetView;

/**
 * Library code that R8 had merged into SettingsScrollListener: TapTargetView's progress update
 * (onUpdate, on a TapTargetView). TapTargetView's internals are not built here, so this
 * stays out of the build, kept as the first commit wrote it. target is SettingsScrollListener's
 * field.
 */
public final class SettingsScrollListenerLibraryParts implements OverlayAnimator.UpdateListener {
    @Override
    public final void onUpdate(final float n) {
        ((TapTargetView)this.target).animationTarget.setFraction(n);
    }
}
