/*
 * Holds final references to 35 views: an AppBarLayout, twelve CardViews, an ImageButton, an
 * ImageView, a ShapeableImageView, a LinearLayout, a NestedScrollView, seven SwitchCompats and ten
 * TextViews. A concrete subclass maps the layout and passes each view to the constructor, which
 * only stores it. The constructor takes its arguments in a fixed order that differs from the order
 * the fields are declared in, so callers must match the parameter list, not the field list.
 */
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

public abstract class SettingsScreenBinding3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  /**
   * The card fields are declared in the order 1, 10, 11, 12, 2 and onward. The constructor assigns
   * by name, so each cardSectionN still receives the parameter of the same name regardless of its
   * position.
   */
  public final CardView cardSection1;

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

  public final ImageView headerImage;

  public final ShapeableImageView avatarImage;

  /**
   * Filled from the constructor's contentLayout parameter.
   */
  public final LinearLayout llIntervalName;

  public final NestedScrollView scrollView;

  public final SwitchCompat switch1;

  public final SwitchCompat switch2;

  public final SwitchCompat switch3;

  public final SwitchCompat switch4;

  public final SwitchCompat switch5;

  public final SwitchCompat switch6;

  public final SwitchCompat switch7;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Filled from the sixth TextView parameter, textView6; txtSettingsAppbar takes textView7.
   */
  public final TextView txtSettings;

  public final TextView txtSettingsAppbar;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  /**
   * Parameters run appBar, then the twelve CardViews in numeric order, then the other views by
   * type. A subclass must pass views in exactly this order: many neighbouring parameters share a
   * type, so a swap would still compile.
   */
  public SettingsScreenBinding3(Object _bindingComponent, View _root, AppBarLayout appBar,
      CardView cardSection1, CardView cardSection2, CardView cardSection3, CardView cardSection4,
      CardView cardSection5, CardView cardSection6, CardView cardSection7, CardView cardSection8,
      CardView cardSection9, CardView cardSection10, CardView cardSection11, CardView cardSection12,
      ImageButton backButton, ImageView headerImage, ShapeableImageView avatarImage,
      LinearLayout contentLayout, NestedScrollView scrollView, SwitchCompat switch1,
      SwitchCompat switch2, SwitchCompat switch3, SwitchCompat switch4, SwitchCompat switch5,
      SwitchCompat switch6, SwitchCompat switch7, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
    // 0 means the base class tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.cardSection1 = cardSection1;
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
    this.headerImage = headerImage;
    this.avatarImage = avatarImage;
    this.llIntervalName = contentLayout;
    this.scrollView = scrollView;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtSettings = textView6;
    this.txtSettingsAppbar = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }
}
