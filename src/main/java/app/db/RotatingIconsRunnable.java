/*
 * Builds a ring of rotated icons around the center view of a timer details fragment, and runs as a
 * Runnable so the work can be posted. The type field picks the action, and only types other than 0
 * do anything. Each icon is placed with ConstraintLayout circular positioning, so the binding's
 * centerView and progressContainer must exist when this runs.
 */
package app.db;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentTimerDetailsBinding;
import app.timer.TimerDetailsFragment;

public final class RotatingIconsRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    return;
                }
            default:
                {
                    TimerDetailsFragment fragment = (TimerDetailsFragment) this.target;
                    // getDimension returns pixels as a float, and the value is cast to an int
                    // below, so 40.7 becomes a radius of 40.
                    float dimension = fragment.getResources().getDimension(2131099675);
                    // Adds 30 icons, each placed and rotated at an evenly spaced angle.
                    for (int i = 0; i < 30; i++) {
                        ImageView view = new ImageView(fragment.requireActivity());
                        // -2 is WRAP_CONTENT for both width and height, so each icon takes its
                        // drawable's size plus the 4-pixel padding on every side.
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
                        view.setPadding(4, 4, 4, 4);
                        params.circleConstraint = ((FragmentTimerDetailsBinding) fragment.getBinding()).centerView.getId();
                        // One value sets both position and rotation. 360 / 30 gives 12 degrees per
                        // step, so i = 5 lands at 60 degrees and the last icon, i = 29, at 348.
                        float angle = params.circleAngle = 360.0F / 30 * i;
                        params.circleRadius = (int) dimension;
                        view.setLayoutParams(params);
                        view.setRotation(angle);
                        view.setImageResource(2131165490);
                        ((FragmentTimerDetailsBinding) fragment.getBinding()).progressContainer.addView(view);
                    }
                    return;
                }
        }
    }

    public RotatingIconsRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
