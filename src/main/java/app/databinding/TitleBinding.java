/*
 * Base binding that stores one TextView as label and reserves no observable-field slots;
 * TitleOnlyBinding supplies it from its root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView label;

    public TitleBinding(final Object bindingComponent, final View root, final TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

}
