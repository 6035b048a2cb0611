/*
 * Holds a header card and two text views passed in by a subclass. The 0 passed to ViewDataBinding
 * means no observable fields are tracked, and the final fields fix each reference once the object
 * is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public CardTextBinding(Object _bindingComponent, View _root,
      CardView headerCard, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.headerCard = headerCard;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
