/*
 * Base binding that keeps one FrameLayout, container, and reserves no observable-field slots;
 * BottomSheetBinding supplies the view from its slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public ContainerBinding(final Object bindingComponent, final View root, final FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
