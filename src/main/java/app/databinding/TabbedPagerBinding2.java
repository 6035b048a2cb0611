/*
 * Holds final typed references to nine views of a layout built around a CoordinatorLayout,
 * AppBarLayout, TabLayout and ViewPager. A concrete subclass such as CollapsingPagerBinding casts
 * them out of its mapped slots and passes them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView headerImage;

  public final CoordinatorLayout coordinatorLayout;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final ViewPager viewPager;

  /**
   * Three neighbouring parameters are TextViews, so a subclass that passes them in the wrong order
   * still compiles and fills the wrong fields.
   */
  public TabbedPagerBinding2(Object _bindingComponent, View _root, AppBarLayout appBar,
      ImageView headerImage, CoordinatorLayout coordinatorLayout, ProgressBar progressBar,
      TabLayout tabLayout, TextView titleText, TextView subtitleText, TextView footerText,
      ViewPager viewPager) {
    // No local observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.headerImage = headerImage;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.viewPager = viewPager;
  }
}
