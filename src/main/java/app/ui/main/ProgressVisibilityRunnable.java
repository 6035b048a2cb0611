/*
 * Shows or hides the main fragment's progress bar when run.
 */
package app.ui.main;

import android.view.View;

import co.garnobex.aion.ui.fragment.main.MainFragment;

/**
 * Progress bar visibility change
 */
public final class ProgressVisibilityRunnable implements Runnable {
    public final MainFragment fragment;
    public final boolean visible;

    public ProgressVisibilityRunnable(MainFragment mainFragment, boolean bl) {
        super();
        this.fragment = mainFragment;
        this.visible = bl;
    }

    @Override
    public final void run() {
        View pB = this.fragment.getBinding().progressBar;
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the bar's layout space.
        pB.setVisibility(this.visible ? 0 : 8);
    }
}
