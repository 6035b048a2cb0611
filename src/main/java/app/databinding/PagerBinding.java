/*
 * Abstract binding that only holds a LiquidPager view given by its subclass, with no observable
 * fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cuberto.liquid_swipe.LiquidPager;

public abstract class PagerBinding extends ViewDataBinding {
    public final LiquidPager pager;

    public PagerBinding(Object _bindingComponent, View _root, LiquidPager liquidPager) {
        super(_bindingComponent, _root, 0);
        this.pager = liquidPager;
    }
}
