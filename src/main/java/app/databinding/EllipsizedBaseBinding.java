package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.garnobex.aion.util.customView.EllipsizedTextView;

/**
 * Two image views and two text views, one of them an EllipsizedTextView, set in constructor order.
 */
public abstract class EllipsizedBaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final EllipsizedTextView nameText;
    public final TextView statusText;

    public EllipsizedBaseBinding(Object _bindingComponent, View _root, ImageView leftIcon2, ImageView rightIcon2, EllipsizedTextView nameText2, TextView statusText2) {
        // Zero observable local fields are tracked; each view is final and assigned once.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.nameText = nameText2;
        this.statusText = statusText2;
    }
}
