package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Five text views; the constructor takes them in caption, exp, hint, level, subtitle order.
 */
public abstract class FiveTextBaseBinding extends ViewDataBinding {
    public final TextView caption;
    public final TextView txtMiddle;
    public final TextView txtNegative;
    public final TextView txtPositive;
    public final TextView label;

    public FiveTextBaseBinding(Object _bindingComponent, View _root, TextView caption2, TextView exp2, TextView hint2, TextView level2, TextView subtitle2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.caption = caption2;
        this.txtMiddle = exp2;
        this.txtNegative = hint2;
        this.txtPositive = level2;
        this.label = subtitle2;
    }
}
