/*
 * Binds a plain string row by putting the item into the label; the holder's binder must be a
 * SingleTextBinding, or the cast throws.
 */
package app.workout.ui

import app.workout.ui.RowHolder as BindingViewHolder
import app.databinding.SingleTextBinding

internal object TextBinder : Function2<String, BindingViewHolder, Unit> {
    override fun invoke(item: String, holder: BindingViewHolder) {
        val textBinding = holder.binder as SingleTextBinding
        textBinding.label.setText(item)
    }
}
