/*
 * Holds a FrameLayout container and two texts found by a subclass; the constructor takes them as
 * container, description, title and stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final TextView txtDesc;
    public final TextView txtTitle;

    public FrameTextBinding2(Object bindingComponent, View root, FrameLayout frameLayout, TextView textView, TextView textView2) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameLayout;
        this.txtDesc = textView;
        this.txtTitle = textView2;
    }
}
