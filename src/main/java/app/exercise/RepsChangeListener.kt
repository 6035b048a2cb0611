/*
 * Applies a new reps value to one row, updating both its label and the matching exercise in the
 * view model list.
 */
package app.exercise

import androidx.databinding.ViewDataBinding
import app.databinding.EllipsizedBaseBinding
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import app.adapter.BindingViewHolder

class RepsChangeListener(
    private val holder: BindingViewHolder<Exercise, ViewDataBinding>,
    val fragment: ExerciseFragment
) : Function1<Int, Unit> {
    override fun invoke(newValue: Int) {
        (holder.binding as EllipsizedBaseBinding).statusText.text =
            "Reps ${newValue}"
        // The index is read at call time, so it follows the row if it has moved since binding.
        fragment.exerciseViewModel.exercises[holder.bindingAdapterPosition].reps =
            newValue
    }
}
