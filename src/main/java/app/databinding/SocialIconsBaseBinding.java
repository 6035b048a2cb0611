/*
 * Base binding for a row of four icons, two labels and a divider, all supplied by a subclass. With
 * 0 local fields nothing observable is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SocialIconsBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconChat;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Typed as a plain View, so any widget class is accepted for the divider.
   */
  @NonNull
  public final View divider;

  public SocialIconsBaseBinding(Object _bindingComponent, View _root,
      ImageView iconHome, ImageView iconSearch, ImageView iconShare, ImageView iconChat,
      TextView labelOne, TextView labelTwo, View divider) {
    super(_bindingComponent, _root, 0);
    this.iconHome = iconHome;
    this.iconSearch = iconSearch;
    this.iconShare = iconShare;
    this.iconChat = iconChat;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.divider = divider;
  }

  /**
   * Each concrete subclass must supply resetIcons, and callers can invoke it without knowing which
   * subclass they hold.
   */
  public abstract void resetIcons();
}
