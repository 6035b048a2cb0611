/*
 * Turns the lists given to submitList into data-bound rows: getItemViewType picks a view type,
 * onCreateViewHolder uses it to choose the layout to inflate, and onBindViewHolder hands the
 * differ's current item and its holder to the binder.
 */
package app.adapter

import adapter.IntervalClickAction
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.AlarmHelper

/**
 * A list adapter fed through submitList; the differences are worked out on the disk executor of
 * [appExecutors]. Each row is inflated from `layouts[itemViewType]` and filled by [binder].
 */
open class WorkoutListAdapter<T, B : ViewDataBinding>(
    appExecutors: AlarmHelper,
    private val context: Context,
    private val layouts: IntArray,
    private val binder: (T, BindingViewHolder<T, B>) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder<T, B>>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(appExecutors.diskIO).build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T, B> {
        // viewType is used directly as an index into layouts, so layouts needs an entry for every
        // value getItemViewType can return.
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layouts[viewType], parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T, B>, position: Int) {
        binder(getItem(position), holder)
    }

    /**
     * Items that are not IntervalClickAction always get type 0, so one layout is enough for them.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as? IntervalClickAction)?.itemViewType ?: 0
}
