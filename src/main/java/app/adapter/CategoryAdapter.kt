package app.adapter

import adapter.IntervalClickAction
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [items] itself, not a copy: a change made to that list shows after the matching notify
 * call. Each row is inflated from `layouts[itemViewType]` and filled by [binder].
 */
open class CategoryAdapter<T, B : ViewDataBinding>(
    private val context: Context,
    private val items: MutableList<T>,
    private val layouts: IntArray,
    private val binder: (T, BindingViewHolder<T, B>) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<T, B>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T, B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layouts[viewType], parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T, B>, position: Int) {
        binder(items[position], holder)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = (items[position] as? IntervalClickAction)?.itemViewType ?: 0

    // Ids follow the positions, for the lists that ask for stable ids.
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Replaces the contents of the shown list with [data] (which may be that same list) and
     * redraws every row.
     */
    fun modifyData(data: List<T>) {
        val copy = ArrayList(data)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
