/*
 * Holds final references to two TextViews, which a subclass looks up and passes in; no local
 * observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  public TwoTextBinding2(Object _bindingComponent, View _root, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
