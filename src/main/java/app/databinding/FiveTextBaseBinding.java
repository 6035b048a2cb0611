package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Five text views; the constructor takes them in caption, exp, hint, level, subtitle order.
 */
public abstract class FiveTextBaseBinding extends ViewDataBinding {
    public final TextView caption;
    public final TextView exp;
    public final TextView hint;
    public final TextView level;
    public final TextView subtitle;

    public FiveTextBaseBinding(Object _bindingComponent, View _root, TextView caption2, TextView exp2, TextView hint2, TextView level2, TextView subtitle2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.caption = caption2;
        this.exp = exp2;
        this.hint = hint2;
        this.level = level2;
        this.subtitle = subtitle2;
    }
}
