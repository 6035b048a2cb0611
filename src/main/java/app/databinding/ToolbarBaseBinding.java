package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the subscription screen: its close button, the plan list and the five text views the
 * screen fills or listens to. No observable fields are tracked.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final ImageButton btnClose;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rcPlans;
    public final TextView tvRestore;
    public final TextView tvTerms;
    public final TextView tvTitle;
    public final TextView tvTrialPrice;
    public final TextView btnSubscribe;

    /**
     * The five text views share a type, so swapping two of them still compiles but binds the
     * wrong view.
     */
    public ToolbarBaseBinding(Object _bindingComponent, View _root, ImageButton btnClose,
        ConstraintLayout rootLayout, RecyclerView rcPlans, TextView tvRestore, TextView tvTerms,
        TextView tvTitle, TextView tvTrialPrice, TextView btnSubscribe) {
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.rcPlans = rcPlans;
        this.tvRestore = tvRestore;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvTrialPrice = tvTrialPrice;
        this.btnSubscribe = btnSubscribe;
    }
}
