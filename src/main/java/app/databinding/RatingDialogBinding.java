/*
 * Base binding that exposes a rating bar and three TextViews of one layout and watches no
 * observable fields. The constructor stores its arguments in order, so titleView is kept as
 * btnNegative and subtitleView as btnPositive.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding extends ViewDataBinding {

	public final AppCompatRatingBar ratingBar;
	public final TextView btnNegative;
	public final TextView btnPositive;
	public final TextView footerView;

	public RatingDialogBinding(Object bindingComponent, View root
		, AppCompatRatingBar ratingBar
		, TextView titleView
		, TextView subtitleView
		, TextView footerView
		) {
		super(bindingComponent, root, 0);
		this.ratingBar = ratingBar;
		this.btnNegative = titleView;
		this.btnPositive = subtitleView;
		this.footerView = footerView;
	}

}
