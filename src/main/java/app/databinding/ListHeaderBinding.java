/*
 * Holds a list screen's back button, RecyclerView and three texts, handed in by a subclass.
 * Parameters run button, list, subtitle, title, then the exit-reorder text, which differs from
 * field order, so a subclass must follow the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView txtExitReorder;
    public final RecyclerView rvExercises;
    public final TextView subtitleText;
    public final TextView titleText;

    public ListHeaderBinding(Object bindingComponent, View root, ImageButton imageButton, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.backButton = imageButton;
        this.rvExercises = recyclerView;
        this.subtitleText = textView;
        this.titleText = textView2;
        this.txtExitReorder = textView3;
    }
}
