/*
 * Abstract binding that holds eight views of a list screen, among them a RecyclerView, an
 * ImageButton and two ImageViews, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView badge;
    public final ImageButton closeButton;
    public final TextView txtAppBar;
    public final TextView txtDescAdd;
    public final ImageView icon;
    public final TextView fabStartWorkout;
    public final RecyclerView recyclerView;

    public ListScreenBinding2(Object _bindingComponent, View _root, TextView textView, ImageView imageView, ImageButton imageButton, ImageView imageView2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, 0);
        // Arguments map by position. The first TextView is fabStartWorkout and the last three are
        // txtAppBar, txtDescAdd and actionText, so subclasses must follow this order.
        this.fabStartWorkout = textView;
        this.icon = imageView;
        this.closeButton = imageButton;
        this.badge = imageView2;
        this.recyclerView = recyclerView;
        this.txtAppBar = textView2;
        this.txtDescAdd = textView3;
        this.actionText = textView4;
    }
}
