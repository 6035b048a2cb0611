/*
 * Abstract binding that holds a ConstraintLayout and three TextViews given by a subclass
 * constructor; the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView txtSave;

    public InfoPanelBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, 0);
        this.container = constraintLayout;
        // titleText comes before subtitleText in the argument list, the reverse of the field
        // order.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.txtSave = textView3;
    }
}
