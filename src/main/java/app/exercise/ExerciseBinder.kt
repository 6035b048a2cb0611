/*
 * Binds one exercise list row, choosing what to do by the holder's binding type. Title rows get a
 * fixed string. Exercise rows get their name, reps, reorder-dependent icons and listeners. The
 * row's look depends on fragment.isReordering, so the fragment must rebind rows after toggling it
 * for the drag button and right icon to swap. Clicks go to ToggleIntervalAction and
 * IntervalClickAction, and a long touch opens ExerciseMenuShower for the same item and holder.
 */
package app.exercise

import androidx.databinding.ViewDataBinding
import app.databinding.EllipsizedBaseBinding
import app.databinding.TitleBinding
import app.ui.ViewUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.ui.fragment.exercise.ExerciseFragment
import app.adapter.BindingViewHolder

class ExerciseBinder(
        private val fragment: ExerciseFragment
) : Function2<Exercise, BindingViewHolder<Exercise, ViewDataBinding>, Unit> {
    override fun invoke(item: Exercise, holder: BindingViewHolder<Exercise, ViewDataBinding>) {
        val rowBinding = holder.binding
        if (rowBinding is TitleBinding) {
            rowBinding.label.text = fragment.getString(
                    R.string.exercise_title
            )
        } else if (rowBinding is EllipsizedBaseBinding) {
            rowBinding.apply {
                textNewsName.text = item.name
                statusText.text = "Reps ${item.reps}"
                // The drag button shows only while reordering and the right icon only outside it;
                // each bind sets both, so recycled rows pick up the current mode.
                ViewUtils.setVisibilityState(
                        imageButtonDls,
                        state = fragment.isReordering,
                        recyclable = true
                )
                ViewUtils.setVisibilityState(
                        rightIcon,
                        state = !fragment.isReordering,
                        recyclable = true
                )
                // Listeners are replaced on every bind so a recycled holder does not keep acting
                // on a previous item.
                rightIcon.setOnClickListener(ToggleIntervalAction(fragment, item, holder, 0))
                root.setOnClickListener(IntervalClickAction(fragment, item, holder))
                ViewUtils.setOnTouchLongClickListener(
                        rowBinding.root,
                        ExerciseMenuShower(
                                fragment,
                                holder,
                                item
                        )
                )
            }

        }
    }
}
