/*
 * Base binding that holds the single RecyclerView a subclass passes in. With 0 local fields it
 * tracks nothing observable, and the reference is final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  public RecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.recycler = recycler;
  }
}
