/*
 * Holds an interval settings screen's views as public final references, each assigned once by the
 * constructor from its argument of the same name. The views fall into groups by type: cards, sound
 * icons, switches and text views, plus the app bar, scroll view and card container. Passing zero
 * to the superclass means no data fields are observed, so no view here changes on its own when a
 * setting changes; code holding the binding must write switch states and texts itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for an interval's settings screen: one card per setting in intervalCardContainer, each
 * with its title, value text, switch and sound icon where it has them, plus the app bar and the
 * header that the scroll listener fades. No observable fields are tracked.
 */
public abstract class IntervalSettingBinding extends ViewDataBinding {
    /**
     * appBar is the only AppBarLayout; txtSettingsAppbar and txtSettings are two distinct
     * TextViews with near-identical names, so update the one you mean.
     */
    public final AppBarLayout appBar;
    /**
     * Every btn field here is a CardView except btnIntervalSetting, which is an ImageButton, so
     * code that treats all btn fields alike must handle that one apart.
     */
    public final CardView btnColorPicker;
    public final CardView btnIntervalName;
    /**
     * btnRepeatDecrease and btnRepeatIncrease sit beside three repeat text views, txtRepeat,
     * txtRepeatTitle and txtRepeatLabel; they share a type, so choose among them by name.
     */
    public final CardView btnRepeatDecrease;
    public final CardView btnRepeatIncrease;
    public final CardView btnTts;
    public final CardView btnRingtoneSelect;
    public final CardView btnDialog;
    /**
     * repsSection and crdTenSecondsRemainedAlert are cards without the btn prefix, so a search for
     * btn fields misses both.
     */
    public final CardView repsSection;
    public final CardView btnSoundAlt;
    public final CardView crdTenSecondsRemainedAlert;
    public final ImageButton btnIntervalSetting;
    public final ImageView imgBackgroundColor;
    /**
     * There is one sound icon per alert kind, six in all: finishing, mid-session, periodic, reps,
     * start and ten seconds remained, each matched by a switch of the same kind below.
     */
    public final ImageView ivFinishingAlertSound;
    /**
     * The mid-session set breaks the others' naming: its icon is ivMidSessionSound, its switch
     * swMidSessionAlert and its text txtMidAlert.
     */
    public final ImageView ivMidSessionSound;
    public final ImageView ivPeriodicAlertSound;
    public final ImageView ivRepsAlertSound;
    public final ImageView ivStartAlertSound;
    public final ImageView ivTenSecondsRemainedSound;
    public final LinearLayout llIntervalName;
    public final LinearLayoutCompat intervalCardContainer;
    public final NestedScrollView scrollView;
    /**
     * There are nine switches; swAutoStart, swSkipLast and swIgnoreLast have no sound icon, while
     * each of the other six pairs with one.
     */
    public final SwitchCompat swAutoStart;
    public final SwitchCompat swFinishingAlert;
    /**
     * swSkipLast and swIgnoreLast are separate switches, and only the ignore switch has a label
     * field of its own, txtIgnoreLabel.
     */
    public final SwitchCompat swSkipLast;
    public final SwitchCompat swIgnoreLast;
    public final SwitchCompat swMidSessionAlert;
    public final SwitchCompat swPeriodicAlert;
    public final SwitchCompat swRepsAlert;
    public final SwitchCompat swStartAlert;
    public final SwitchCompat swTenSecondsRemained;
    public final TextView txtDuration;
    public final TextView txtDurationTitle;
    /**
     * The finishing alert has two texts with different stems: txtFinishingAlert here and
     * txtFinishAlertSummary at the end of the list.
     */
    public final TextView txtFinishingAlert;
    public final TextView txtIgnoreLabel;
    public final TextView txtRepeatLabel;
    public final TextView txtTitle;
    public final TextView txtMidAlert;
    public final TextView txtName;
    public final TextView txtPeriodicAlert;
    public final TextView txtPeriodicAlertTitle;
    public final TextView txtRepeat;
    public final TextView txtRepeatTitle;
    /**
     * txtRepsAlert goes with swRepsAlert and ivRepsAlertSound by name, while txtRepsLabel is a
     * separate view, so the two reps texts are not interchangeable.
     */
    public final TextView txtRepsAlert;
    public final TextView txtRepsLabel;
    public final TextView txtSettings;
    public final TextView txtSettingsAppbar;
    /**
     * Only the start and periodic alerts have a Title field beside their alert text; the
     * mid-session, reps, finishing and ten-seconds alerts have none.
     */
    public final TextView txtStartAlert;
    public final TextView txtStartAlertTitle;
    public final TextView txtTenSecondsRemained;
    public final TextView txtFinishAlertSummary;

    /**
     * Arguments are grouped by type. Many share a type, so swapping two CardView, ImageView,
     * SwitchCompat or TextView arguments still compiles but binds the wrong view.
     */
    public IntervalSettingBinding(Object _bindingComponent, View _root,
            AppBarLayout appBar, CardView btnColorPicker, CardView btnIntervalName,
            CardView btnRepeatDecrease, CardView btnRepeatIncrease, CardView btnTts,
            CardView btnRingtoneSelect, CardView btnDialog, CardView repsSection,
            CardView btnSoundAlt, CardView crdTenSecondsRemainedAlert,
            ImageButton btnIntervalSetting, ImageView imgBackgroundColor,
            ImageView ivFinishingAlertSound, ImageView ivMidSessionSound,
            ImageView ivPeriodicAlertSound, ImageView ivRepsAlertSound,
            ImageView ivStartAlertSound, ImageView ivTenSecondsRemainedSound,
            LinearLayout llIntervalName, LinearLayoutCompat intervalCardContainer,
            NestedScrollView scrollView, SwitchCompat swAutoStart, SwitchCompat swFinishingAlert,
            SwitchCompat swSkipLast, SwitchCompat swIgnoreLast, SwitchCompat swMidSessionAlert,
            SwitchCompat swPeriodicAlert, SwitchCompat swRepsAlert, SwitchCompat swStartAlert,
            SwitchCompat swTenSecondsRemained, TextView txtDuration, TextView txtDurationTitle,
            TextView txtFinishingAlert, TextView txtIgnoreLabel, TextView txtRepeatLabel,
            TextView txtTitle, TextView txtMidAlert, TextView txtName,
            TextView txtPeriodicAlert, TextView txtPeriodicAlertTitle, TextView txtRepeat,
            TextView txtRepeatTitle, TextView txtRepsAlert, TextView txtRepsLabel,
            TextView txtSettings, TextView txtSettingsAppbar, TextView txtStartAlert,
            TextView txtStartAlertTitle, TextView txtTenSecondsRemained,
            TextView txtFinishAlertSummary) {
        // super comes first; each following line stores one argument in its same-named field, in
        // parameter order, so adding a view needs a parameter, a field and an assignment together.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.btnColorPicker = btnColorPicker;
        this.btnIntervalName = btnIntervalName;
        this.btnRepeatDecrease = btnRepeatDecrease;
        this.btnRepeatIncrease = btnRepeatIncrease;
        this.btnTts = btnTts;
        this.btnRingtoneSelect = btnRingtoneSelect;
        this.btnDialog = btnDialog;
        this.repsSection = repsSection;
        this.btnSoundAlt = btnSoundAlt;
        this.crdTenSecondsRemainedAlert = crdTenSecondsRemainedAlert;
        this.btnIntervalSetting = btnIntervalSetting;
        this.imgBackgroundColor = imgBackgroundColor;
        this.ivFinishingAlertSound = ivFinishingAlertSound;
        this.ivMidSessionSound = ivMidSessionSound;
        this.ivPeriodicAlertSound = ivPeriodicAlertSound;
        this.ivRepsAlertSound = ivRepsAlertSound;
        this.ivStartAlertSound = ivStartAlertSound;
        this.ivTenSecondsRemainedSound = ivTenSecondsRemainedSound;
        this.llIntervalName = llIntervalName;
        this.intervalCardContainer = intervalCardContainer;
        this.scrollView = scrollView;
        this.swAutoStart = swAutoStart;
        this.swFinishingAlert = swFinishingAlert;
        this.swSkipLast = swSkipLast;
        this.swIgnoreLast = swIgnoreLast;
        this.swMidSessionAlert = swMidSessionAlert;
        this.swPeriodicAlert = swPeriodicAlert;
        this.swRepsAlert = swRepsAlert;
        this.swStartAlert = swStartAlert;
        this.swTenSecondsRemained = swTenSecondsRemained;
        this.txtDuration = txtDuration;
        this.txtDurationTitle = txtDurationTitle;
        this.txtFinishingAlert = txtFinishingAlert;
        this.txtIgnoreLabel = txtIgnoreLabel;
        this.txtRepeatLabel = txtRepeatLabel;
        this.txtTitle = txtTitle;
        this.txtMidAlert = txtMidAlert;
        this.txtName = txtName;
        this.txtPeriodicAlert = txtPeriodicAlert;
        this.txtPeriodicAlertTitle = txtPeriodicAlertTitle;
        this.txtRepeat = txtRepeat;
        this.txtRepeatTitle = txtRepeatTitle;
        this.txtRepsAlert = txtRepsAlert;
        this.txtRepsLabel = txtRepsLabel;
        this.txtSettings = txtSettings;
        this.txtSettingsAppbar = txtSettingsAppbar;
        this.txtStartAlert = txtStartAlert;
        this.txtStartAlertTitle = txtStartAlertTitle;
        this.txtTenSecondsRemained = txtTenSecondsRemained;
        this.txtFinishAlertSummary = txtFinishAlertSummary;
    }
}
