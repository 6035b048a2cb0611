package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the navigation drawer's content, which the main screen includes: the profile image,
 * the two name fields, the menu entries and the button that closes the drawer. No observable
 * fields are tracked.
 */
public abstract class AvatarCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView btnMenu;
    public final CircleImageView imgProfile;
    public final TextView txtContactUs;
    public final TextView txtFirstName;
    public final TextView txtGoPremium;
    public final TextView txtInfo;
    public final TextView txtLastName;
    public final TextView txtPrivacyPolicy;
    public final TextView txtImport;
    public final TextView txtSettings;
    public final TextView txtBackup;
    public final TextView txtShareApp;
    public final TextView txtResetTips;

    /**
     * The eleven text views share a type, so swapping two of them still compiles but binds the
     * wrong view.
     */
    public AvatarCardBindingBase(Object _bindingComponent, View _root, ConstraintLayout container,
        ImageView btnMenu, CircleImageView imgProfile, TextView txtContactUs, TextView txtFirstName,
        TextView txtGoPremium, TextView txtInfo, TextView txtLastName, TextView txtPrivacyPolicy,
        TextView txtImport, TextView txtSettings, TextView txtBackup, TextView txtShareApp,
        TextView txtResetTips) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.btnMenu = btnMenu;
        this.imgProfile = imgProfile;
        this.txtContactUs = txtContactUs;
        this.txtFirstName = txtFirstName;
        this.txtGoPremium = txtGoPremium;
        this.txtInfo = txtInfo;
        this.txtLastName = txtLastName;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtImport = txtImport;
        this.txtSettings = txtSettings;
        this.txtBackup = txtBackup;
        this.txtShareApp = txtShareApp;
        this.txtResetTips = txtResetTips;
    }
}
