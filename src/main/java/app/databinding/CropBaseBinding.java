/*
 * Base for a crop-screen binding that keeps a title text, a CropImageView and the ConstraintLayout
 * root supplied by a subclass. With 0 local fields nothing observable is tracked, and the three
 * references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CropBaseBinding(Object _bindingComponent, View _root,
      TextView titleText, CropImageView cropImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.cropImage = cropImage;
    this.rootLayout = rootLayout;
  }
}
