package app.ui.overlay;

/**
 * Dismisses the view when the animation ends.
 */
public final class TargetShowListener implements OverlayAnimator.EndListener {
    /**
     * The animation's end dismisses the view, passing true to dismiss.
     */
    public final TapTargetView view;

    public TargetShowListener(TapTargetView view) {
        this.view = view;
    }

    @Override
    public void onEnd() {
        view.dismiss(true);
    }
}
