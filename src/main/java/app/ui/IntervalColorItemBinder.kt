/*
 * Binds one row of a single-choice color list. It draws the color as a top-to-bottom gradient and
 * shows the second image only on the row whose adapter position equals the shared selection index.
 * It also gives the row a click listener. The selection index and adapter sit in Ref holders, so
 * every bound row reads and changes the same values.
 */
package app.ui

import app.adapter.BindingViewHolder
import app.adapter.WorkoutListAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import app.databinding.RecyclerTextsBinding
import app.databinding.TwoImageBinding
import co.garnobex.aion.model.enums.IntervalColor
import kotlin.jvm.internal.Ref

class IntervalColorItemBinder(
    private val selectionState: Ref.IntRef,
    private val defaultIndex: Int,
    private val context: Context,
    private val dialogBinding: RecyclerTextsBinding,
    private val clickChannel: Ref.ObjectRef<WorkoutListAdapter<IntervalColor, TwoImageBinding>>
) : (IntervalColor, BindingViewHolder<IntervalColor, TwoImageBinding>) -> Unit {
    override fun invoke(item: IntervalColor, holder: BindingViewHolder<IntervalColor, TwoImageBinding>) {
        (holder.binder as TwoImageBinding).run {
            ViewUtils.setVisibilityState(
                secondImage,
                holder.adapterPosition == selectionState.element,
                false
            )
            ViewUtils.setGradientImage(
                firstImage,
                item.colorArray,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            // A new listener is made on each bind, so it holds the holder from the current
            // binding.
            root.setOnClickListener(
                RadioItemClickListener(
                    selectionState,
                    holder,
                    defaultIndex,
                    context,
                    dialogBinding,
                    clickChannel
                )
            )
        }
    }
}
