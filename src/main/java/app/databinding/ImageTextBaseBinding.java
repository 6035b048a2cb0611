/*
 * Abstract holder of two ImageViews and two TextViews as final public fields; the textSubtitle2
 * parameter fills txtInterval. Passing 0 to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView txtInterval;
    public final TextView textTitle;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView imageLeft2, ImageView imageRight2, TextView textSubtitle2, TextView textTitle2) {
        super(_bindingComponent, _root, 0);
        this.imageLeft = imageLeft2;
        this.imageRight = imageRight2;
        this.txtInterval = textSubtitle2;
        this.textTitle = textTitle2;
    }
}
