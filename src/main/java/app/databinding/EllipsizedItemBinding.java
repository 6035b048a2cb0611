/*
 * Base for a list item binding with an icon, a title drawn by EllipsizedTextView and a plain
 * TextView subtitle. The constructor stores the three views and reserves no observable-field
 * slots. ListItemBinding fills them from its slots 2, 3 and 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.EllipsizedTextView;

public abstract class EllipsizedItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final EllipsizedTextView title;
    public final TextView subtitle;

    public EllipsizedItemBinding(final Object bindingComponent, final View root, 
        final ImageView icon, final EllipsizedTextView title, final TextView subtitle) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
