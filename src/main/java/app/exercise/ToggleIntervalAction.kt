package app.exercise

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapter.BindingViewHolder
import app.dialog.DialogFactory
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment

/**
 * A tap on a row's reps icon (kind 0, the only one bound): asks for the exercise's reps with a
 * counter; saving updates the row and the list item through RepsChangeListener.
 */
class ToggleIntervalAction(
    private val fragment: ExerciseFragment,
    private val exercise: Exercise,
    private val holder: BindingViewHolder<Exercise, ViewDataBinding>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogFactory.createCounterDialog(
            fragment.requireContext(),
            fragment.getString(R.string.reps),
            exercise.reps,
            "SAVE",
            DialogItemClickHandler(RepsChangeListener(holder, fragment)),
            CloseDialogAction,
            fragment.viewLifecycleOwner.lifecycle
        ).show()
    }
}
