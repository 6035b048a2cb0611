package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five card views, which subclasses pass in this parameter order.
 */
public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView crdRoot;

  public final ImageView ivCheck;

  public final ImageView ivReorder;

  public final TextView titleText;

  public final TextView subtitleText;

  public CardImageBinding(Object _bindingComponent, View _root, CardView crdRoot,
      ImageView ivCheck, ImageView ivReorder, TextView titleText, TextView subtitleText) {
    // The 0 is the count of observable local fields, so none are tracked.
    super(_bindingComponent, _root, 0);
    this.crdRoot = crdRoot;
    this.ivCheck = ivCheck;
    this.ivReorder = ivReorder;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
