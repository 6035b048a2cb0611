/*
 * Base binding for a settings screen that stores thirty-nine view references given by a subclass.
 * They are an app bar, ten cards, a back button, two images, a linear layout, a scroll view, eight
 * switches and fifteen text views. Every field is final and marked @NonNull, but that annotation
 * does not check anything at run time; the constructor stores each argument as given. The 0 passed
 * to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SettingsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView crdAddPhoto;

  @NonNull
  public final CardView cardAccount;

  @NonNull
  public final CardView cardNotifications;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final CardView cardSupport;

  @NonNull
  public final CardView cardAbout;

  @NonNull
  public final CardView cardLogout;

  @NonNull
  public final CardView crdReminder;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardHelp;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView ivFinishAlertSound;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final LinearLayout llPlanName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final SwitchCompat switchVibrate;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final SwitchCompat switchSync;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtSettingsAppbar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView footerText;

  /**
   * The arguments are positional and many share a type, so a subclass that swaps two CardViews or
   * two TextViews still compiles and simply fills the wrong fields. Keep every call in step with
   * this parameter list.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, CardView cardProfile, CardView cardAccount, CardView cardNotifications,
      CardView cardPrivacy, CardView cardSupport, CardView cardAbout, CardView cardLogout,
      CardView cardRate, CardView cardShare, CardView cardHelp, ImageButton backButton,
      ImageView headerImage, ShapeableImageView profileImage, LinearLayout contentLayout,
      NestedScrollView scrollView, SwitchCompat switchPush, SwitchCompat switchEmail,
      SwitchCompat switchSound, SwitchCompat switchVibrate, SwitchCompat switchDarkMode,
      SwitchCompat switchLocation, SwitchCompat switchAutoPlay, SwitchCompat switchSync,
      TextView titleText, TextView subtitleText, TextView nameText, TextView emailText,
      TextView phoneText, TextView ratingText, TextView countryText, TextView ageText,
      TextView genderText, TextView bioText, TextView statusText, TextView lastSeenText,
      TextView countText, TextView cityText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    // Several parameters are stored under other field names: cardProfile becomes crdAddPhoto here,
    // and further down cardRate becomes crdReminder, headerImage becomes ivFinishAlertSound and
    // contentLayout becomes llPlanName.
    this.crdAddPhoto = cardProfile;
    this.cardAccount = cardAccount;
    this.cardNotifications = cardNotifications;
    this.cardPrivacy = cardPrivacy;
    this.cardSupport = cardSupport;
    this.cardAbout = cardAbout;
    this.cardLogout = cardLogout;
    // For example, the ninth CardView argument, cardRate, ends up in crdReminder rather than in a
    // field named after it.
    this.crdReminder = cardRate;
    this.cardShare = cardShare;
    this.cardHelp = cardHelp;
    this.backButton = backButton;
    this.ivFinishAlertSound = headerImage;
    this.profileImage = profileImage;
    this.llPlanName = contentLayout;
    this.scrollView = scrollView;
    this.switchPush = switchPush;
    this.switchEmail = switchEmail;
    this.switchSound = switchSound;
    this.switchVibrate = switchVibrate;
    this.switchDarkMode = switchDarkMode;
    this.switchLocation = switchLocation;
    this.switchAutoPlay = switchAutoPlay;
    this.switchSync = switchSync;
    // The fifteen TextView parameters run from titleText to footerText. The eleventh and twelfth
    // of that run, statusText and lastSeenText, are the two stored under other names.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.ratingText = ratingText;
    this.countryText = countryText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.bioText = bioText;
    // statusText is kept as txtSettings and, on the next line, lastSeenText as txtSettingsAppbar.
    this.txtSettings = statusText;
    this.txtSettingsAppbar = lastSeenText;
    this.countText = countText;
    this.cityText = cityText;
    // Each of the thirty-nine fields is assigned exactly once, so adding a view needs a new
    // parameter, field and assignment together.
    this.footerText = footerText;
  }
}
