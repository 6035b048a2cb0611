package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the days dialog: one check box per weekday, the title and the two buttons. No
 * observable fields are tracked.
 */
public abstract class CheckBoxBaseBinding extends ViewDataBinding {

    public final CheckBox chkFriday;
    public final CheckBox chkMonday;
    public final CheckBox chkSaturday;
    public final CheckBox chkSunday;
    public final CheckBox chkThursday;
    public final CheckBox chkTuesday;
    public final CheckBox chkWednesday;
    public final TextView btnNegative;
    public final TextView btnPositive;
    public final TextView txtTitle;

    /**
     * The check boxes come in alphabetical order of their days, not in week order.
     */
    public CheckBoxBaseBinding(Object _bindingComponent, View _root, CheckBox chkFriday,
        CheckBox chkMonday, CheckBox chkSaturday, CheckBox chkSunday, CheckBox chkThursday,
        CheckBox chkTuesday, CheckBox chkWednesday, TextView btnNegative, TextView btnPositive,
        TextView txtTitle) {
        super(_bindingComponent, _root, 0);
        this.chkFriday = chkFriday;
        this.chkMonday = chkMonday;
        this.chkSaturday = chkSaturday;
        this.chkSunday = chkSunday;
        this.chkThursday = chkThursday;
        this.chkTuesday = chkTuesday;
        this.chkWednesday = chkWednesday;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.txtTitle = txtTitle;
    }
}
