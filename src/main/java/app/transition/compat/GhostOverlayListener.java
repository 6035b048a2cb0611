/*
 * Keeps a view drawn in the scene root's overlay only while a transition is actively running.
 * Pausing removes the overlay view, resuming puts it back, and ending removes it for good. On end
 * the listener also clears a tag on the saved view and unregisters itself from the transition that
 * ended.
 */
package app.transition.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R$id;

public final class GhostOverlayListener extends TransitionListenerAdapter {
    public final Transition2 transition;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View savedView;

    @Override // app.transition.compat.TransitionListenerAdapter
    public final void onTransitionEnd(BaseTransition transition) {
        // Clearing the tag means later lookups of save_overlay_view on this view return null.
        this.savedView.setTag(R$id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        transition.removeListener(this);
    }

    @Override // app.transition.compat.TransitionListenerAdapter
    public final void onTransitionPause() {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override // app.transition.compat.TransitionListenerAdapter
    public final void onTransitionResume() {
        // A non-null parent means something else now holds the view, so instead of re-adding it
        // the whole transition is cancelled.
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
        } else {
            this.transition.cancel();
        }
    }

    public GhostOverlayListener(Transition2 transition, ViewGroup sceneRoot, View overlayView, View savedView) {
        super();
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = overlayView;
        this.savedView = savedView;
    }
}
