/*
 * Binds one row of the plan tab's workout list. A title row gets a fixed label. A card row shows
 * highlight state, subtitle, duration and handlers. Card binding reads and writes the fragment's
 * view-model plan: the target workout is highlighted with a check mark, and an empty target is
 * replaced by the row's workout and saved. A tap goes to WorkoutClickListener and a long touch to
 * WorkoutLongPressMenu.
 */
package app.plan.tabs

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.adapter.BindingViewHolder
import app.databinding.CardImageBinding
import app.databinding.TitleBinding
import app.exercise.WorkoutClickListener
import app.measurement.TutorialPromptFactory
import promptoptions.PromptOptions
import app.ui.ViewUtils
import com.getkeepsafe.taptargetview.TapTargetView
import app.util.AppUtils
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

internal class WorkoutItemBinder(private val fragment: PlanTabFragment) :
    (Workout, BindingViewHolder<Workout, ViewDataBinding>) -> Unit {
    override operator fun invoke(workout: Workout, holder: BindingViewHolder<Workout, ViewDataBinding>) {
        val binder: ViewDataBinding = holder.binder
        if (binder is TitleBinding) {
            binder.label.setText(fragment.getString(R.string.exerciseList))
        } else if (binder is CardImageBinding) {
            // The avatar's visibility follows the fragment's reordering flag, so it changes
            // whenever reordering is toggled and the rows are rebound.
            ViewUtils.setVisibilityState(
                binder.avatarImage,
                fragment.reordering,
                false
            )
            // The plan's target workout is highlighted; without a target the first workout becomes it
            if (!fragment.reordering && ((fragment.viewModel.plan?.targetWorkoutId?.isEmpty() == true && holder.getPosition() == 0) || fragment.viewModel.plan?.targetWorkoutId == workout.id)) {
                binder.crdRoot.setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorPrimary
                    )
                )
                ViewUtils.setVisibilityState(
                    binder.ivCheck,
                    true,
                    false
                )
                // The plan is saved only when the target was empty, so the first workout is
                // persisted as the target once. The assignment after this block rewrites the
                // in-memory id to this workout on every highlighted bind.
                if (fragment.viewModel.plan?.targetWorkoutId?.isEmpty() == true) {
                    fragment.viewModel.plan?.targetWorkoutId = workout.id
                    fragment.viewModel.savePlan()
                }
                fragment.viewModel.plan?.targetWorkoutId = workout.id
            } else {
                // Only the second row offers the marking tutorial, and only when the parent
                // container's arguments don't hide it. The cast requires the parent to be a
                // PlanContainerFragment.
                if (holder.getPosition() == 1 && !(fragment.getParentFragment() as PlanContainerFragment).args.hideTutorial) {
                    val prompt: Pair<Boolean, TapTargetView?> =
                        TutorialPromptFactory.showPrompt(
                            fragment.requireActivity(),
                            fragment.dataRepository.showCasePrefManager,
                            true,
                            binder.crdRoot,
                            R.string.workoutMarkingTutorialTitle,
                            R.string.workoutMarkingTutorialDetail,
                            false,
                            0,
                            PlanStateListener(fragment),
                            PromptOptions.RECTANGLE,
                            false,
                            27,
                            3296
                        )
                    // The prompt view is kept on the fragment and may be null, as the Pair type
                    // allows.
                    fragment.helper = prompt.second
                }
                binder.crdRoot.setCardBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorCardBackgroundItem
                    )
                )
                ViewUtils.setVisibilityState(binder.ivCheck, false, false)
            }
            // With auto numbering the subtitle is the keyword, then the 1-based position, a space
            // and the name. For example, keyword "Day " at position 0 with name "Legs" gives "Day
            // 1 Legs". An unnamed workout stores that generated text as its autoName.
            if (fragment.viewModel.plan?.autoNumbering == true) {
                binder.subtitleText
                    .setText(fragment.viewModel.plan?.keyword.toString() + (holder.getPosition() + 1) + " " + workout.name)
                if (workout.name.isNullOrEmpty()) {
                    workout.autoName = binder.subtitleText.getText().toString()
                }
            } else {
                if (workout.name.isNullOrEmpty()) {
                    binder.subtitleText.setText(workout.autoName)
                } else {
                    binder.subtitleText.setText(workout.name)
                }
                // Without auto numbering, the bound workout is written back into the view model's
                // list at this row's position.
                fragment.viewModel.workouts.set(holder.getPosition(), workout)
            }
            binder.titleText
                .setText(AppUtils.formatDuration(workout.duration, null))
            // Each bind attaches fresh handlers built around this holder and workout, which
            // replaces the ones from the row's earlier binding.
            binder.root.setOnClickListener(
                WorkoutClickListener(
                    fragment,
                    holder,
                    workout
                )
            )
            ViewUtils.setOnTouchLongClickListener(
                binder.root,
                WorkoutLongPressMenu(
                    fragment,
                    workout
                )
            )
        }
    }
}
