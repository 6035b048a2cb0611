package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Icon, radio group and label views, assigned once in constructor order.
 */
public abstract class RadioBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RadioGroup groupRadio;
    public final TextView labelText;

    public RadioBaseBinding(Object _bindingComponent, View _root, ImageView iconView2, RadioGroup groupRadio2, TextView labelText2) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView2;
        this.groupRadio = groupRadio2;
        this.labelText = labelText2;
    }
}
