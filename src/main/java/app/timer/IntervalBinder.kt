/*
 * Binds one Interval to a card in the timer's interval list. The icon and name are always set. The
 * card colour and duration title are set only in the running mode, where the card at
 * TimerService's current interval index is highlighted and shows elapsed over total time.
 */
package app.timer

import android.graphics.Color
import app.adapter.BindingViewHolder
import app.databinding.EllipsizedCardBinding
import app.util.AppUtils
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.getIndicatorDrawable
import co.garnobex.aion.model.enums.TimerFragmentMode
import co.garnobex.aion.service.TimerService
import co.garnobex.aion.ui.fragment.timer.TimerFragment

class IntervalBinder(private val fragment: TimerFragment) : (Interval, BindingViewHolder<Interval, EllipsizedCardBinding>) -> Unit {
    override fun invoke(interval: Interval, holder: BindingViewHolder<Interval, EllipsizedCardBinding>) {
        // Outside this mode the colour and title are left as the view already holds them, so a
        // recycled card keeps the values from its earlier bind.
        if (fragment.viewModel.lastIntervalIndex == TimerFragmentMode.MODE_RUNNING.mode) {
            val position = holder.adapterPosition
            val binding = holder.binding as EllipsizedCardBinding
            // The active interval shows the service's elapsed time, then " / ", then the
            // interval's full duration.
            if (position == TimerService.currentIntervalIndex) {
                binding.cardView.setCardBackgroundColor(Color.parseColor("#26F1B707"))
                binding.titleText.text = String.format(
                    "%s / %s",
                    AppUtils.formatDuration(TimerService.currentIntervalTime, null),
                    AppUtils.formatDuration(interval.duration, null)
                )
            } else {
                // Every other card gets the neutral colour and shows only its full duration.
                binding.cardView.setCardBackgroundColor(Color.parseColor("#26848484"))
                binding.titleText.text = AppUtils.formatDuration(interval.duration, null)
            }
        }
        val binding = holder.binding as EllipsizedCardBinding
        binding.imageView.setImageDrawable(
            interval.getIndicatorDrawable(
                fragment.requireContext(),
                dark = true
            )
        )
        binding.ellipsizedText.text = interval.name
    }
}
