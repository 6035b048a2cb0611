/*
 * Holds the views of an icon row: five icons, a toolbar row, a content layout and two texts, all
 * handed in by a subclass and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayoutCompat toolbarRow;

    /**
     * Icons are taken in the order one to five, then toolbar row, content layout, title text and
     * subtitle text; a subclass must pass views in that order or fields get the wrong views.
     */
    public IconRowBinding(Object bindingComponent, View root, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, root, 0);
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.toolbarRow = linearLayoutCompat;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
