/*
 * Binds an Interval to one of two row layouts, chosen by the holder's binding type. A TitleBinding
 * gets a fixed resource string and ignores the interval. An EllipsizedItemBinding gets the name,
 * the formatted duration and the indicator drawable. Any other binding type is left untouched.
 */
package app.workout.ui

import android.widget.ImageView
import app.workout.ui.RowHolder as BindingViewHolder
import app.databinding.EllipsizedItemBinding
import app.databinding.TitleBinding
import app.util.AppUtils
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.getIndicatorDrawable
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class ViewHolderBinder(private val fragment: WorkoutFragment) : Function2<Interval, BindingViewHolder, Unit> {

    override fun invoke(item: Interval, holder: BindingViewHolder) {
        val binding = holder.binder
        if (binding is TitleBinding) {
            binding.label.setText(this.fragment.getString(2131951950))
        } else if (binding is EllipsizedItemBinding) {
            binding.title.setText(item.name)
            binding.subtitle.setText(AppUtils.formatDuration(item.duration, null))
            val intervalIconView: ImageView = binding.icon
            // Passes true as the extra argument, unlike IntervalBinder, which calls it with the
            // context only.
            val iconDrawable = item.getIndicatorDrawable(
                    this.fragment.requireContext(), true
            )
            intervalIconView.setImageDrawable(iconDrawable)
        }
    }
}
