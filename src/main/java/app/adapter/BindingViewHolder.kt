package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the data binding of one row of a [CategoryAdapter] or [WorkoutListAdapter]; T is the item
 * type of the list.
 */
open class BindingViewHolder<T, B : ViewDataBinding>(val binder: B) : RecyclerView.ViewHolder(binder.root) {

    /** The same binding; the binders use both names. */
    val binding: B
        get() = binder
}
