package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a seek bar with current, total, min and max time texts. It observes no data objects.
 */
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

  /**
   * Four TextViews follow the seek bar. Passing them in a different order compiles, but it swaps
   * what each field shows.
   */
  public SeekBarBaseBinding(Object _bindingComponent, View _root,
      AppCompatSeekBar seekBar, TextView currentTimeText, TextView totalTimeText, TextView minText,
      TextView maxText) {
    super(_bindingComponent, _root, 0);
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.txtPositive = minText;
    this.maxText = maxText;
  }
}
