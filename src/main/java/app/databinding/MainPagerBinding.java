/*
 * Holds the main screen's views handed in by a subclass: a top frame, a CornerRadiusFrameLayout
 * bottom sheet, the frame that hosts it, a CustomCoordinatorLayout, a preview RecyclerView, a
 * divider and a ViewPager. The constructor stores each in a final field, so the references are
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.garnobex.aion.util.bottomSheet.CornerRadiusFrameLayout;
import co.garnobex.aion.util.customView.CustomCoordinatorLayout;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final CornerRadiusFrameLayout bottomSheet;
    public final CustomCoordinatorLayout coordinator;
    public final View divider;
    /**
     * The bottom sheet's host: the child of coordinator whose layout params carry the sheet's
     * behaviour.
     */
    public final FrameLayout frameBottom;
    public final FrameLayout frameTop;
    public final RecyclerView rvPreview;
    public final ViewPager viewPager;

    /**
     * The first FrameLayout parameter becomes frameTop and the second frameBottom; passing them
     * swapped would put the sheet's host in the wrong field.
     */
    public MainPagerBinding(Object bindingComponent, View root, FrameLayout frameLayout, CornerRadiusFrameLayout cornerRadiusFrameLayout, FrameLayout frameLayout2, CustomCoordinatorLayout customCoordinatorLayout, RecyclerView recyclerView2, View view, ViewPager viewPager2) {
        super(bindingComponent, root, 0);
        this.frameTop = frameLayout;
        this.bottomSheet = cornerRadiusFrameLayout;
        this.frameBottom = frameLayout2;
        this.coordinator = customCoordinatorLayout;
        this.rvPreview = recyclerView2;
        this.divider = view;
        this.viewPager = viewPager2;
    }
}
