/*
 * Holds the running timer page's views as public final references, each set once by the
 * constructor from the view it is handed and never reassigned afterwards. The superclass gets the
 * binding component and the root view, and the count of zero means it observes no data fields, so
 * no view here is refreshed through observed data; code holding the binding reads these fields and
 * changes the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.EllipsizedTextView;

/**
 * Base for the running timer's page: the interval names and times, the control buttons, the
 * vibration and volume toggles, and the ring of progress icons (progressContainer, laid out
 * around centerView). No observable fields are tracked.
 */
public abstract class FragmentTimerDetailsBinding extends ViewDataBinding {

    public final View centerView;
    /**
     * txtRestart is an ImageButton, not a TextView, despite its prefix, so TextView members such
     * as setText are not available on it.
     */
    public final ImageButton txtRestart;
    public final ImageView vibrationButton;
    public final ImageView volumeButton;
    public final ImageView btnNext;
    public final ImageView btnPrevious;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout progressContainer;
    /**
     * txtIntervalName and txtNextInterval are the only EllipsizedTextView fields; every other text
     * field is a plain TextView, so EllipsizedTextView's own members can be reached only through
     * these two.
     */
    public final EllipsizedTextView txtIntervalName;
    public final TextView lapsText;
    public final EllipsizedTextView txtNextInterval;
    public final TextView txtResume;
    public final TextView displayModeText;
    public final TextView txtSecondaryTimer;
    public final TextView txtStartPause;
    public final TextView txtStop;
    public final TextView txtIntervalDuration;
    public final TextView txtPlanName;

    /**
     * Several arguments share a type, so swapping two of them still compiles but binds the wrong
     * view.
     */
    public FragmentTimerDetailsBinding(Object _bindingComponent, View _root, View centerView,
        ImageButton txtRestart, ImageView vibrationButton, ImageView volumeButton, ImageView btnNext,
        ImageView btnPrevious, ConstraintLayout mainContainer, ConstraintLayout progressContainer,
        EllipsizedTextView txtIntervalName, TextView lapsText, EllipsizedTextView txtNextInterval,
        TextView txtResume, TextView displayModeText, TextView txtSecondaryTimer,
        TextView txtStartPause, TextView txtStop, TextView txtIntervalDuration, TextView txtPlanName) {
        // super must run before any field is set; the lines below then store each argument in the
        // field of the same name, in parameter order.
        super(_bindingComponent, _root, 0);
        this.centerView = centerView;
        this.txtRestart = txtRestart;
        this.vibrationButton = vibrationButton;
        this.volumeButton = volumeButton;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.mainContainer = mainContainer;
        this.progressContainer = progressContainer;
        this.txtIntervalName = txtIntervalName;
        this.lapsText = lapsText;
        this.txtNextInterval = txtNextInterval;
        this.txtResume = txtResume;
        this.displayModeText = displayModeText;
        this.txtSecondaryTimer = txtSecondaryTimer;
        this.txtStartPause = txtStartPause;
        this.txtStop = txtStop;
        this.txtIntervalDuration = txtIntervalDuration;
        this.txtPlanName = txtPlanName;
    }
}
