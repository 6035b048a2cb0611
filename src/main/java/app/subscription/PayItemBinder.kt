/*
 * Binds one subscription plan row: the backgrounds follow isSelected, a Save badge appears only
 * for type 1, and the price and period text are set. Tapping a row rewrites isSelected across
 * activity.plans and refreshes the whole adapter.
 */
package app.subscription

import co.garnobex.aion.R
import co.garnobex.aion.ui.pay.PayActivity
import app.util.AppUtils
import app.databinding.InfoPanelBinding
import app.ui.ViewUtils
import app.adapter.BindingViewHolder
import androidx.recyclerview.widget.RecyclerView

class PayItemBinder(val activity: PayActivity) : (SubDetailModel, BindingViewHolder<SubDetailModel, InfoPanelBinding>) -> Unit {
    override fun invoke(item: SubDetailModel, holder: BindingViewHolder<SubDetailModel, InfoPanelBinding>) {
        val binding = holder.binder as InfoPanelBinding
        // Both branches set both backgrounds because holders are recycled; skipping one would
        // leave a previous row's look in place.
        if (item.isSelected == true) {
            binding.container.setBackgroundResource(R.drawable.pay_card_default_background)
            binding.txtSave.setBackgroundResource(R.drawable.default_button_background)
        } else {
            binding.container.setBackgroundResource(R.drawable.background_default_r8)
            binding.txtSave.setBackgroundResource(R.drawable.save_twenty_background)
        }
        if (item.type == 1) {
            // The badge shows activity.monthlyPrice, not this item's own price, after it passes
            // through AppUtils.toWesternDigits.
            binding.txtSave.setText("Save " + AppUtils.toWesternDigits(activity.monthlyPrice))
            ViewUtils.setVisibilityState(binding.txtSave, true, false)
        } else {
            ViewUtils.setVisibilityState(binding.txtSave, false, false)
        }
        // A null formattedPrice shows an empty subtitle.
        binding.subtitleText.setText(
            AppUtils.toWesternDigits(
                item.formattedPrice ?: ""
            )
        )
        binding.titleText.setText(ProductPeriod.formatPeriod(item.productPeriod))
        binding.container.setOnClickListener {
            // The tapped row becomes the only selected plan, and every row is redrawn.
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder has no current adapter position; without this check,
            // every plan would be deselected.
            if (position != RecyclerView.NO_POSITION) {
                activity.plans.forEachIndexed { index, plan -> plan.isSelected = index == position }
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}
