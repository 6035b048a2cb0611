package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Five text views; the constructor takes them in caption, txtMiddle, txtNegative, txtPositive, label order.
 */
public abstract class FiveTextBaseBinding extends ViewDataBinding {
    public final TextView caption;
    public final TextView txtMiddle;
    public final TextView txtNegative;
    public final TextView txtPositive;
    public final TextView label;

    public FiveTextBaseBinding(Object _bindingComponent, View _root, TextView caption2, TextView txtMiddle2, TextView txtNegative2, TextView txtPositive2, TextView label2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.caption = caption2;
        this.txtMiddle = txtMiddle2;
        this.txtNegative = txtNegative2;
        this.txtPositive = txtPositive2;
        this.label = label2;
    }
}
