/*
 * Dismisses the overlay, passing true, when the animation it listens to ends.
 */
package app.ui.overlay;

public final class TargetRevealListener implements OverlayAnimator.EndListener {
    public final TapTargetView view;

    public TargetRevealListener(TapTargetView view) {
        this.view = view;
    }

    @Override
    public void onEnd() {
        view.dismiss(true);
    }
}
