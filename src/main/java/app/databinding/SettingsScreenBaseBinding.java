package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fourteen views for the settings layout; every field is final and set once in the constructor.
 */
public abstract class SettingsScreenBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CardView cardTop;
    public final CardView cardMiddle;
    public final CardView cardBottom;
    public final ImageButton backButton;
    public final NestedScrollView scrollView;
    public final SwitchCompat switchFirst;
    public final SwitchCompat switchSecond;
    public final TextView txtIntervalName;
    public final TextView summaryText;
    public final TextView valueText;
    public final TextView txtSettings;
    public final TextView txtSettingsAppbar;
    public final TextView versionText;

    /**
     * Many parameters share a type, so swapping two CardView, SwitchCompat or TextView arguments
     * still compiles but binds the wrong view.
     */
    public SettingsScreenBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar2, CardView cardTop2, CardView cardMiddle2, CardView cardBottom2, ImageButton backButton2, NestedScrollView scrollView2, SwitchCompat switchFirst2, SwitchCompat switchSecond2, TextView txtIntervalName2, TextView summaryText2, TextView valueText2, TextView txtSettings2, TextView txtSettingsAppbar2, TextView versionText2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar2;
        this.cardTop = cardTop2;
        this.cardMiddle = cardMiddle2;
        this.cardBottom = cardBottom2;
        this.backButton = backButton2;
        this.scrollView = scrollView2;
        this.switchFirst = switchFirst2;
        this.switchSecond = switchSecond2;
        this.txtIntervalName = txtIntervalName2;
        this.summaryText = summaryText2;
        this.valueText = valueText2;
        this.txtSettings = txtSettings2;
        this.txtSettingsAppbar = txtSettingsAppbar2;
        this.versionText = versionText2;
    }
}
