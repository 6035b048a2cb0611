/*
 * Abstract holder of a ConstraintLayout and three TextViews that subclasses pass in after mapping
 * them; it stores them as final public fields and passes 0 to ViewDataBinding, so no local fields
 * are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTripleBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView valueText;

    public ConstraintTripleBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container2, TextView hintText2, TextView titleText2, TextView valueText2) {
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.hintText = hintText2;
        this.titleText = titleText2;
        this.valueText = valueText2;
    }
}
