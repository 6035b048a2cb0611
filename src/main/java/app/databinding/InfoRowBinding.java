/*
 * Base for a row with one ImageView and three TextViews; the constructor stores them in public
 * final fields and reserves no observable-field slots. CardRowBinding fills it from slots 4, 3, 5
 * and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * The three TextView parameters share a type, so only their order decides which view each
     * field gets.
     */
    public InfoRowBinding(final Object bindingComponent, final View root, 
        final ImageView icon, final TextView primaryText, final TextView secondaryText, final TextView tertiaryText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

}
