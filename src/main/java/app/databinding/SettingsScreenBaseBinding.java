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
    public final CardView cardMiddle;
    public final CardView cardNotifications;
    public final CardView cardProxy;
    public final ImageButton closeButton;
    public final NestedScrollView scrollView;
    public final SwitchCompat switchEnable;
    public final SwitchCompat switchNotifications;
    public final TextView textStorage;
    public final TextView textTextAutoplay;
    public final TextView textTextNotifications;
    public final TextView textTitle;
    public final TextView textViewStreamSelector;
    public final TextView textVideoAutoplay;

    /**
     * Many parameters share a type, so swapping two CardView, SwitchCompat or TextView arguments
     * still compiles but binds the wrong view.
     */
    public SettingsScreenBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar2, CardView cardMiddle2, CardView cardNotifications2, CardView cardProxy2, ImageButton closeButton2, NestedScrollView scrollView2, SwitchCompat switchEnable2, SwitchCompat switchNotifications2, TextView textStorage2, TextView textTextAutoplay2, TextView textTextNotifications2, TextView textTitle2, TextView textViewStreamSelector2, TextView textVideoAutoplay2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar2;
        this.cardMiddle = cardMiddle2;
        this.cardNotifications = cardNotifications2;
        this.cardProxy = cardProxy2;
        this.closeButton = closeButton2;
        this.scrollView = scrollView2;
        this.switchEnable = switchEnable2;
        this.switchNotifications = switchNotifications2;
        this.textStorage = textStorage2;
        this.textTextAutoplay = textTextAutoplay2;
        this.textTextNotifications = textTextNotifications2;
        this.textTitle = textTitle2;
        this.textViewStreamSelector = textViewStreamSelector2;
        this.textVideoAutoplay = textVideoAutoplay2;
    }
}
