/*
 * Holds final references to four views of a card layout, including an EllipsizedTextView, which a
 * subclass casts out of its mapped bindings and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public abstract class EllipsizedCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final EllipsizedTextView ellipsizedText;

  public final TextView titleText;

  public EllipsizedCardBinding(Object _bindingComponent, View _root, CardView cardView,
      ImageView imageView, EllipsizedTextView ellipsizedText, TextView titleText) {
    // Zero local observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.ellipsizedText = ellipsizedText;
    this.titleText = titleText;
  }
}
