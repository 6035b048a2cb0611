/*
 * Abstract binding that holds two TextViews given in order by a subclass, firstText then
 * secondText, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
