/*
 * Lets DiffUtil match rows by offerId and treat them as unchanged only when every SubDetailModel
 * field matches, including isSelected.
 */
package app.subscription

import androidx.recyclerview.widget.DiffUtil

class PayItemDiffCallback : DiffUtil.ItemCallback<SubDetailModel>() {
    override fun areItemsTheSame(oldItem: SubDetailModel, newItem: SubDetailModel): Boolean {
        return oldItem.offerId == newItem.offerId
    }

    override fun areContentsTheSame(oldItem: SubDetailModel, newItem: SubDetailModel): Boolean {
        return oldItem == newItem && oldItem.offerId == newItem.offerId
    }
}
