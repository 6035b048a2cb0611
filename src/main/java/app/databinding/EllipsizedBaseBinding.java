/*
 * Abstract holder of two ImageViews, an EllipsizedTextView and a TextView, stored as final public
 * fields in constructor order; the second image parameter fills rightIcon and the last text
 * parameter fills statusText. It passes 0 to ViewDataBinding, so no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public abstract class EllipsizedBaseBinding extends ViewDataBinding {
    public final ImageView imageButtonDls;
    public final ImageView rightIcon;
    public final EllipsizedTextView textNewsName;
    public final TextView statusText;

    public EllipsizedBaseBinding(Object _bindingComponent, View _root, ImageView imageButtonDls2, ImageView imageButtonShare2, EllipsizedTextView textNewsName2, TextView textViewVideoViews2) {
        super(_bindingComponent, _root, 0);
        this.imageButtonDls = imageButtonDls2;
        this.rightIcon = imageButtonShare2;
        this.textNewsName = textNewsName2;
        this.statusText = textViewVideoViews2;
    }
}
