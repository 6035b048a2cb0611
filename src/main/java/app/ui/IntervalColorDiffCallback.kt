/*
 * Tells DiffUtil how to compare interval colors: both the identity check and the content check
 * compare only the id, so entries with equal ids count as unchanged.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import co.garnobex.aion.model.enums.IntervalColor

class IntervalColorDiffCallback : DiffUtil.ItemCallback<IntervalColor>() {
    override fun areItemsTheSame(oldItem: IntervalColor, newItem: IntervalColor): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: IntervalColor, newItem: IntervalColor): Boolean =
        oldItem.id == newItem.id

}
