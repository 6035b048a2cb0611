/*
 * Base binding for a layout that exposes no views; the 0 passed up means no observable fields are
 * watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

	public EmptyViewBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}

}
