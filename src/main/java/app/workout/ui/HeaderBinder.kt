/*
 * Binds the workout's top header row. It stores the binding in topHeaderBinding, shows mainTitle,
 * wires the right image to ActionClickListener with code 3, and attaches PopupPositionHandler to
 * the left image through the touch-click helper.
 */
package app.workout.ui

import app.workout.ui.RowHolder as BindingViewHolder
import app.databinding.ImageTextBaseBinding
import app.settings.backup.ActionClickListener
import app.ui.ViewUtils
import co.garnobex.aion.model.WorkoutHeader
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

class HeaderBinder(private val fragment: WorkoutFragment) : Function2<WorkoutHeader, BindingViewHolder, Unit> {
    override fun invoke(item: WorkoutHeader, holder: BindingViewHolder) {
        val headerBinder = holder.binder as ImageTextBaseBinding
        // Replaced on every bind, so the fragment always holds the most recently bound header.
        fragment.topHeaderBinding = headerBinder
        headerBinder.textTitle.setText(item.mainTitle)
        headerBinder.imageRight.setOnClickListener(
            ActionClickListener(
                fragment,
                3
            )
        )
        ViewUtils.setOnTouchClickListener(
            headerBinder.imageLeft,
            PopupPositionHandler(fragment)
        )
    }
}
