/*
 * Base binding for the layout_progress_dialog layout, holding a seek bar and four text views. Its
 * static factories either inflate that layout or bind a view that already exists. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent() and delegates to the
 * matching overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.R;

public abstract class SeekBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView txtPositive;

  @NonNull
  public final TextView maxText;

  public SeekBarBaseBinding(Object _bindingComponent, View _root,
      AppCompatSeekBar seekBar, TextView currentTimeText, TextView totalTimeText, TextView minText,
      TextView maxText) {
    super(_bindingComponent, _root, 0);
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    // The minText argument is stored in txtPositive.
    this.txtPositive = minText;
    this.maxText = maxText;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static SeekBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes as an Object, as the data-binding compiler writes it.
   */
  public static SeekBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SeekBarBaseBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, root, attachToRoot, component);
  }

  public static SeekBarBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SeekBarBaseBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SeekBarBaseBinding>inflateInternal(inflater, R.layout.layout_progress_dialog, null, false, component);
  }

  public static SeekBarBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SeekBarBaseBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from layout_progress_dialog and casts it to
    // this base type.
    return (SeekBarBaseBinding) bind(component, view, R.layout.layout_progress_dialog);
  }
}
