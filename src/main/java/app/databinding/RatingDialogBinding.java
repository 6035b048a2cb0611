package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a rating bar and three text views, each set once. No observable fields are tracked.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {

	public final AppCompatRatingBar ratingBar;
	public final TextView btnNegative;
	public final TextView btnPositive;
	public final TextView txtTitle;

	public RatingDialogBinding(Object bindingComponent, View root
		, AppCompatRatingBar ratingBar
		, TextView btnNegative
		, TextView btnPositive
		, TextView txtTitle
		) {
		super(bindingComponent, root, 0);
		this.ratingBar = ratingBar;
		this.btnNegative = btnNegative;
		this.btnPositive = btnPositive;
		this.txtTitle = txtTitle;
	}

}
