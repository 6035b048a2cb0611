/*
 * Holds the views of a detail screen that a subclass looks up and passes in: an app bar, four
 * cards, a close button, a scroll container and six texts. The constructor stores each argument in
 * a final field in parameter order, which does not follow field declaration order, so a subclass
 * must pass views by parameter position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CardView cardFour;
    public final CardView cardOne;
    public final CardView cardThree;
    public final CardView cardTwo;
    public final TextView captionText;
    public final ImageButton closeButton;
    public final TextView txtSettings;
    public final TextView txtTitle;
    public final TextView txtSettingsAppbar;
    public final NestedScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Positions matter: the first CardView goes to cardFour, the fourth to cardTwo, the first
     * TextView to subtitleText and the sixth to txtTitle.
     */
    public DetailScreenBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, ImageButton imageButton, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, 0);
        this.appBar = appBarLayout;
        this.cardFour = cardView;
        this.cardOne = cardView2;
        this.cardThree = cardView3;
        this.cardTwo = cardView4;
        this.closeButton = imageButton;
        this.scrollContainer = nestedScrollView;
        this.subtitleText = textView;
        this.titleText = textView2;
        this.captionText = textView3;
        this.txtSettings = textView4;
        this.txtSettingsAppbar = textView5;
        this.txtTitle = textView6;
    }
}
