package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds 35 views of one layout. Every field is final and is set only in this constructor.
 */
public abstract class SettingsScreenBinding3 extends ViewDataBinding {
  public final AppBarLayout appbar;

  /**
   * The fields are declared in text order (1, 10, 11, 12, 2, ...), but the constructor takes
   * crdAddPhoto to cardSection12 in numeric order.
   */
  public final CardView crdAddPhoto;

  public final CardView cardSection10;

  public final CardView cardSection11;

  public final CardView cardSection12;

  public final CardView cardSection2;

  public final CardView cardSection3;

  public final CardView cardSection4;

  public final CardView cardSection5;

  public final CardView cardSection6;

  public final CardView cardSection7;

  public final CardView cardSection8;

  public final CardView cardSection9;

  public final ImageButton backButton;

  public final ImageView ivFinishAlertSound;

  public final ShapeableImageView avatarImage;

  public final LinearLayout llIntervalName;

  public final NestedScrollView scrollView;

  public final SwitchCompat switch1;

  public final SwitchCompat switchDoNotDisturb;

  public final SwitchCompat switch3;

  public final SwitchCompat switch4;

  public final SwitchCompat switch5;

  public final SwitchCompat switch6;

  public final SwitchCompat switch7;

  public final TextView txtDisplayType;

  public final TextView txtFinishAlert;

  public final TextView textView3;

  public final TextView txtItemName;

  public final TextView textView5;

  public final TextView txtSettings;

  public final TextView txtSettingsAppbar;

  public final TextView textView8;

  public final TextView txtVolume;

  public final TextView textView10;

  /**
   * Arguments bind by position. A subclass must pass appbar, twelve cards, backButton,
   * ivFinishAlertSound, avatarImage, llIntervalName, scrollView, seven switches and ten text views in
   * exactly this order. Two views of one type that are swapped still compile and land in the wrong
   * field.
   */
  public SettingsScreenBinding3(Object _bindingComponent, View _root, AppBarLayout appbar,
      CardView crdAddPhoto, CardView cardSection2, CardView cardSection3, CardView cardSection4,
      CardView cardSection5, CardView cardSection6, CardView cardSection7, CardView cardSection8,
      CardView cardSection9, CardView cardSection10, CardView cardSection11, CardView cardSection12,
      ImageButton backButton, ImageView ivFinishAlertSound, ShapeableImageView avatarImage,
      LinearLayout llIntervalName, NestedScrollView scrollView, SwitchCompat switch1,
      SwitchCompat switchDoNotDisturb, SwitchCompat switch3, SwitchCompat switch4, SwitchCompat switch5,
      SwitchCompat switch6, SwitchCompat switch7, TextView txtDisplayType, TextView txtFinishAlert,
      TextView textView3, TextView txtItemName, TextView textView5, TextView txtSettings,
      TextView txtSettingsAppbar, TextView textView8, TextView txtVolume, TextView textView10) {
    // The 0 means no observable local fields, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.appbar = appbar;
    this.crdAddPhoto = crdAddPhoto;
    this.cardSection2 = cardSection2;
    this.cardSection3 = cardSection3;
    this.cardSection4 = cardSection4;
    this.cardSection5 = cardSection5;
    this.cardSection6 = cardSection6;
    this.cardSection7 = cardSection7;
    this.cardSection8 = cardSection8;
    this.cardSection9 = cardSection9;
    this.cardSection10 = cardSection10;
    this.cardSection11 = cardSection11;
    this.cardSection12 = cardSection12;
    this.backButton = backButton;
    this.ivFinishAlertSound = ivFinishAlertSound;
    this.avatarImage = avatarImage;
    this.llIntervalName = llIntervalName;
    this.scrollView = scrollView;
    this.switch1 = switch1;
    this.switchDoNotDisturb = switchDoNotDisturb;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.txtDisplayType = txtDisplayType;
    this.txtFinishAlert = txtFinishAlert;
    this.textView3 = textView3;
    this.txtItemName = txtItemName;
    this.textView5 = textView5;
    this.txtSettings = txtSettings;
    this.txtSettingsAppbar = txtSettingsAppbar;
    this.textView8 = textView8;
    this.txtVolume = txtVolume;
    this.textView10 = textView10;
  }
}
