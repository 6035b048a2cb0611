package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain row holder; a tap on the row (app.plan.ViewClickListener) reports its adapter position
 * to onItemClick.
 */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var onItemClick: ((Int) -> Unit)? = null
}
