/*
 * Gives typed access to a RecyclerView and two TextViews, and creates instances by inflating or
 * binding the layout_permission_list_dialog layout. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.R;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView headerText;

  public final TextView footerText;

  public RecyclerHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public static RecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes as an Object, as the data-binding compiler writes it.
   */
  public static RecyclerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<RecyclerHeaderBinding>inflateInternal(inflater, R.layout.layout_permission_list_dialog, root, attachToRoot, component);
  }

  public static RecyclerHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerHeaderBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent available, null and false are passed, so the inflated view comes back
    // unattached.
    return ViewDataBinding.<RecyclerHeaderBinding>inflateInternal(inflater, R.layout.layout_permission_list_dialog, null, false, component);
  }

  public static RecyclerHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerHeaderBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type here.
    return (RecyclerHeaderBinding) bind(component, view, R.layout.layout_permission_list_dialog);
  }
}
