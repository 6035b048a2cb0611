/*
 * Base binding for a tabbed screen with an app bar, a TabLayout and a ViewPager inside a
 * CoordinatorLayout. It also holds a back button, two images and five text views, all supplied by
 * a subclass. No observable fields are tracked, as the 0 passed to ViewDataBinding shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView fabStartPlan;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView txtShortDescSecondary;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Five parameters are stored in fields with other names: titleText in fabStartPlan, logoImage in
   * imgAdd, secondLabel in txtShortDescSecondary, thirdLabel in txtTitle1 and fourthLabel in
   * txtTitle2. firstLabel keeps its name.
   */
  public TabbedPagerBaseBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, TextView titleText, ImageView logoImage, ImageButton backButton,
      ImageView avatarImage, CoordinatorLayout coordinator, TabLayout tabLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.fabStartPlan = titleText;
    this.imgAdd = logoImage;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    // The four labels must be passed in order, since all are TextViews and the compiler cannot
    // catch a swap.
    this.firstLabel = firstLabel;
    this.txtShortDescSecondary = secondLabel;
    this.txtTitle1 = thirdLabel;
    this.txtTitle2 = fourthLabel;
    this.viewPager = viewPager;
  }
}
