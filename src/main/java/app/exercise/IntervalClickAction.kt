package app.exercise

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BindingViewHolder
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment

/**
 * A tap on an exercise row: opens the name dialog for that row. Nothing happens while rows are
 * being reordered.
 */
class IntervalClickAction(
    private val fragment: ExerciseFragment,
    private val exercise: Exercise,
    private val holder: BindingViewHolder<Exercise, ViewDataBinding>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isReordering) {
            return
        }
        fragment.showExerciseNameDialog(exercise.name, holder.bindingAdapterPosition)
    }
}
