package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
    /**
     * Latest value given to setMaxLength. The subclass reads it when bindings run and treats null
     * as 0.
     */
    public Integer maxLength;
    public final TextView txtPositive;
    public final TextView errorText;
    public final TextView hintText;
    public final EditText input;
    public final TextView txtCount;

    public abstract void setMaxLength(Integer maxLength);

    /**
     * Arguments arrive as input, label, hint, counter, error. Four of them share a type.
     */
    public EditFieldBinding(Object _bindingComponent, View _root, EditText editText, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, 0);
        this.input = editText;
        this.txtCount = textView;
        this.hintText = textView2;
        this.txtPositive = textView3;
        this.errorText = textView4;
    }
}
