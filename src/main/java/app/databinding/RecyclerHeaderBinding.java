package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView headerText;

  public final TextView footerText;

  /**
   * headerText and footerText are both TextView, so a subclass that passes them in the wrong order
   * still compiles.
   */
  public RecyclerHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
