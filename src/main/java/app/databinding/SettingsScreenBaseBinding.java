/*
 * Abstract holder of the fourteen views of a screen: an AppBarLayout, three CardViews, an
 * ImageButton, a NestedScrollView, two SwitchCompat switches and six TextViews, all kept as final
 * public fields. It passes 0 to ViewDataBinding, so no local fields are observed, and it does
 * nothing beyond storing the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsScreenBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CardView cardMiddle;
    public final CardView cardNotifications;
    public final CardView cardProxy;
    public final ImageButton closeButton;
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
     * Parameters map to fields by position, not by name: switchEnable2 fills switchFirst,
     * switchNotifications2 switchSecond, textStorage2 txtIntervalName, textTextAutoplay2
     * summaryText, textTextNotifications2 valueText, textTitle2 txtSettings,
     * textViewStreamSelector2 txtSettingsAppbar and textVideoAutoplay2 versionText.
     */
    public SettingsScreenBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar2, CardView cardMiddle2, CardView cardNotifications2, CardView cardProxy2, ImageButton closeButton2, NestedScrollView scrollView2, SwitchCompat switchEnable2, SwitchCompat switchNotifications2, TextView textStorage2, TextView textTextAutoplay2, TextView textTextNotifications2, TextView textTitle2, TextView textViewStreamSelector2, TextView textVideoAutoplay2) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar2;
        this.cardMiddle = cardMiddle2;
        this.cardNotifications = cardNotifications2;
        this.cardProxy = cardProxy2;
        this.closeButton = closeButton2;
        this.scrollView = scrollView2;
        this.switchFirst = switchEnable2;
        this.switchSecond = switchNotifications2;
        this.txtIntervalName = textStorage2;
        this.summaryText = textTextAutoplay2;
        this.valueText = textTextNotifications2;
        this.txtSettings = textTitle2;
        this.txtSettingsAppbar = textViewStreamSelector2;
        this.versionText = textVideoAutoplay2;
    }
}
