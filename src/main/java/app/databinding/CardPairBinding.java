/*
 * Holds two CardView references and a title TextView that a subclass finds in its layout and hands
 * in; the constructor stores each in a final field, so the references stay fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
    public final CardView cardLeft;
    public final CardView cardRight;
    public final TextView titleText;

    public CardPairBinding(Object bindingComponent, View root, CardView cardView, CardView cardView2, TextView textView) {
        super(bindingComponent, root, 0);
        this.cardLeft = cardView;
        this.cardRight = cardView2;
        this.titleText = textView;
    }
}
