package app.ui.overlay;

public final class TargetRevealListener implements OverlayAnimator.EndListener {
    public final ProgressDialogHandle view;

    /**
     * The animation's end dismisses the view, passing true to dismiss.
     */
    public TargetRevealListener(ProgressDialogHandle view) {
        this.view = view;
    }

    @Override
    public void onEnd() {
        view.dismiss(true);
    }
}
