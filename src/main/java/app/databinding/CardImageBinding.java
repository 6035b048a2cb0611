/*
 * Holds final typed references to five views of a card layout, a CardView plus two ImageViews and
 * two TextViews, which a concrete subclass looks up and passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView crdRoot;

  public final ImageView ivCheck;

  public final ImageView avatarImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public CardImageBinding(Object _bindingComponent, View _root, CardView cardView,
      ImageView iconImage, ImageView avatarImage, TextView titleText, TextView subtitleText) {
    // The 0 tells the base class that no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.crdRoot = cardView;
    this.ivCheck = iconImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
