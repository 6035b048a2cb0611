/*
 * Abstract holder of a ConstraintLayout and four TextViews as final public fields, assigned in the
 * constructor's parameter order. Passing 0 to ViewDataBinding means no local fields are observed;
 * subclasses supply the views and the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    public TextQuadBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container2, TextView actionText2, TextView subtitleText2, TextView titleText2, TextView valueText2) {
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.actionText = actionText2;
        this.subtitleText = subtitleText2;
        this.titleText = titleText2;
        this.valueText = valueText2;
    }
}
