/*
 * Base binding holding a single RecyclerView, stored as rvInstruction from the recyclerView
 * argument, with no observable-field slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView rvInstruction;

    public RecyclerBinding3(final Object bindingComponent, final View root, final RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.rvInstruction = recyclerView;
    }

}
