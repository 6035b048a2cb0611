/*
 * Binds the bottom preview header. It keeps the binding in bottomHeaderBinding, puts mainTitle in
 * hintText, and shows valueText (0) only when showPreviewEmptyView is true, otherwise gone (8).
 */
package app.workout.ui

import app.workout.ui.RowHolder as BindingViewHolder
import app.databinding.ConstraintTripleBaseBinding
import co.garnobex.aion.model.WorkoutHeader
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class PreviewBinder(private val fragment: WorkoutFragment) : Function2<WorkoutHeader, BindingViewHolder, Unit> {
    override fun invoke(item: WorkoutHeader, holder: BindingViewHolder) {
        val previewBinder = holder.binder as ConstraintTripleBaseBinding
        fragment.bottomHeaderBinding = previewBinder
        previewBinder.hintText.setText(item.mainTitle)
        previewBinder.valueText.setVisibility(if (item.showPreviewEmptyView) 0 else 8)
    }
}
