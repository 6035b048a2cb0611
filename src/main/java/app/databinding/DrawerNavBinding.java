/*
 * Base binding for a navigation-drawer screen that keeps seven views plus an
 * AvatarCardBindingBase, all passed in by a subclass. It passes 1 to ViewDataBinding as the count
 * of local observable fields, where the other bases here pass 0. Since several parameters share a
 * type, callers must keep to the declared argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.MyDrawerLayout;
import co.garnobex.aion.util.customView.RipplePulseLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBinding extends ViewDataBinding {

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AvatarCardBindingBase lytNavDrawer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RipplePulseLayout ripWorkout;

  @NonNull
  public final TextView statusText;

  public DrawerNavBinding(Object _bindingComponent, View _root,
      CardView headerCard, MyDrawerLayout drawerLayout, ShapeableImageView avatarImage,
      AvatarCardBindingBase toolbarContent, NavigationView navigationView, ProgressBar progressBar,
      RipplePulseLayout ripplePulse, TextView statusText) {
    super(_bindingComponent, _root, 1);
    this.headerCard = headerCard;
    this.drawerLayout = drawerLayout;
    this.avatarImage = avatarImage;
    // toolbarContent is stored as lytNavDrawer. Below, progressBar goes to progressbar and
    // ripplePulse to ripWorkout.
    this.lytNavDrawer = toolbarContent;
    this.navigationView = navigationView;
    this.progressbar = progressBar;
    this.ripWorkout = ripplePulse;
    this.statusText = statusText;
  }
}
