/*
 * Binds the list's header row with the exercise name and counter, and wires its icon to
 * ActionClickListener with action 1.
 */
package app.exercise

import androidx.databinding.ViewDataBinding
import app.callback.ActionClickListener
import app.databinding.InfoRowBinding
import co.garnobex.aion.model.ExerciseHeader
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import app.adapter.BindingViewHolder

class HeaderBinder(
        private val fragment: ExerciseFragment
) : Function2<ExerciseHeader, BindingViewHolder<*, *>, Unit> {
    override fun invoke(item: ExerciseHeader, holder: BindingViewHolder<*, *>) {
        (holder.binding as InfoRowBinding).let {
            // Storing the binding lets ExerciseScrollListener fade this row's primary text; the
            // holder must be an InfoRowBinding or the cast throws.
            fragment.placeholderAdapter = it
            it.apply {
                tertiaryText.text = item.exerciseName
                secondaryText.text = item.counter
                icon.setOnClickListener(ActionClickListener(fragment, 1))
            }
        }
    }
}
