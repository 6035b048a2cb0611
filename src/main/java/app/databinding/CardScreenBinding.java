/*
 * Holds references to the views of a screen with an app bar, four cards, a back button, a scroll
 * view and six text views, for a concrete subclass to fill from its mapped slots. The constructor
 * only stores each argument in its field. The fields are public and final, so callers read the
 * views directly and the set cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CardScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final ImageButton backButton;
    public final NestedScrollView scrollView;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;
    public final TextView valueSix;

    /**
     * Arguments must arrive in exactly this order; the four CardViews and the six TextViews each
     * share a type, so a swap compiles and silently binds the wrong view.
     */
    public CardScreenBinding(final Object bindingComponent, final View root, 
        final AppBarLayout appBar, final CardView firstCard, final CardView secondCard, 
        final CardView thirdCard, final CardView fourthCard, final ImageButton backButton, 
        final NestedScrollView scrollView, final TextView valueOne, final TextView valueTwo, 
        final TextView valueThree, final TextView valueFour, final TextView valueFive, 
        final TextView valueSix) {
        // Zero local fields: no observable objects are tracked, so no listener slots are reserved.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }

}
