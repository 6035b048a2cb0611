/*
 * Abstract holder of an ImageView, a RadioGroup and a TextView as final public fields; the radios2
 * parameter fills groupRadio and textViewLabel2 fills labelText. Passing 0 to ViewDataBinding
 * means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioBaseBinding extends ViewDataBinding {
    public final ImageView imageViewIcon;
    public final RadioGroup groupRadio;
    public final TextView labelText;

    public RadioBaseBinding(Object _bindingComponent, View _root, ImageView imageViewIcon2, RadioGroup radios2, TextView textViewLabel2) {
        super(_bindingComponent, _root, 0);
        this.imageViewIcon = imageViewIcon2;
        this.groupRadio = radios2;
        this.labelText = textViewLabel2;
    }
}
