/*
 * Fills an IconRowBinding row for one Interval, and its look depends on the interval type (WORK,
 * REST, ROUND) and on nesting depth. Each bind resets the title, icons, exercise list and left
 * margin, because recycled holders keep the previous interval's state. It then calls
 * setupIntervalAction, which attaches this interval's click listeners and records the bindings at
 * positions 1 and 2 on the fragment for the tutorial callbacks.
 */
package app.workout.ui

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.workout.ui.RowHolder as BindingViewHolder
import app.databinding.IconRowBinding
import app.ui.ViewUtils
import app.util.AppUtils
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.getIndicatorDrawable
import co.garnobex.aion.model.enums.IntervalEnum
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class IntervalBinder(private val fragment: WorkoutFragment) : Function2<Interval, BindingViewHolder, Unit> {
    override fun invoke(interval: Interval, holder: BindingViewHolder) {
        val binding = holder.binder as IconRowBinding
        val isExercise: Boolean = interval.type == IntervalEnum.WORK.intervalName
        binding.root.setTag(interval.id)
        binding.subtitleText.setText(interval.name)
        // ROUND rows show the repeat count as the title, e.g. repeat 3 gives "3"; every other type
        // shows the formatted duration.
        binding.titleText.setText(
            if (interval.type == IntervalEnum.ROUND.intervalName) java.lang.String.valueOf(
                interval.repeat
            ) else AppUtils.formatDuration(interval.duration, null)
        )
        ViewUtils.setVisibilityState(binding.iconFour, false, false)
        ViewUtils.setVisibilityState(binding.iconFive, true, false)
        ViewUtils.setVisibilityState(binding.iconTwo, true, false)
        binding.iconOne.setImageResource(if (interval.type == IntervalEnum.ROUND.intervalName) 2131165458 else 2131165429)
        // iconTwo's visibility is set several times; the setVisibility call further down is the
        // one that stays, visible (0) only for ROUND and WORK and gone (8) otherwise.
        if (interval.type == IntervalEnum.REST.intervalName) {
            ViewUtils.setVisibilityState(binding.iconTwo, false, false)
        } else {
            ViewUtils.setVisibilityState(binding.iconTwo, true, false)
        }
        // Three images: one for ROUND, one for top-level intervals (parentId null) and one for
        // child intervals.
        binding.iconTwo.setImageResource(
            if (interval.type == IntervalEnum.ROUND.intervalName) 2131165409 else if (interval.parentId == null) 2131165407 else 2131165405
        )
        // A top-level WORK row shows iconTwo but disabled; ROUND rows and any row with a parent
        // get it enabled.
        binding.iconTwo.setEnabled(interval.type == IntervalEnum.ROUND.intervalName || interval.parentId != null)
        binding.iconTwo.setVisibility(if (interval.type == IntervalEnum.ROUND.intervalName || interval.type == IntervalEnum.WORK.intervalName) 0 else 8)
        // Scans every exercise of the view model on each bind and keeps those whose intervalId
        // matches this interval.
        val exercises: List<Exercise> = fragment.viewModel.exercises
        val filteredExercises: MutableList<Exercise> = ArrayList<Exercise>()
        for (i in exercises) {
            if (i.intervalId == interval.id) {
                filteredExercises.add(i)
            }
        }
        // Only WORK rows may show the exercise strip, and it is hidden again below when the WORK
        // interval has no exercises.
        binding.toolbarRow.setVisibility(if (interval.type == IntervalEnum.WORK.intervalName) 0 else 8)
        if (!filteredExercises.isEmpty() && isExercise) {
            // Needed because a recycled row still holds the previous interval's text views;
            // without it names would pile up.
            binding.toolbarRow.removeAllViews()
            for (e in filteredExercises) {
                // One single-line TextView per exercise, ellipsized at the end, left gravity (3),
                // 12sp, with colour and font from resources.
                val textView = TextView(fragment.requireActivity())
                textView.setMaxLines(1)
                textView.setGravity(3)
                textView.setEllipsize(TextUtils.TruncateAt.END)
                textView.setTextColor(fragment.getResources().getColor(2131034918))
                textView.setText(e.name)
                textView.setTextSize(12.0f)
                textView.setTypeface(
                    ResourcesCompat.getFont(
                        fragment.requireContext(),
                        2131230722
                    )
                )
                binding.toolbarRow.addView(textView)
            }
        } else {
            binding.toolbarRow.setVisibility(8)
        }
        // Indent by depth: top level 8, child 20, grandchild 32; e.g. parentId set and
        // grandParentId null gives dpToPx(20). Only the first margin argument is passed; the other
        // three are null.
        val margin: Int = if (interval.parentId != null) if (interval.grandParentId != null) 32 else 20 else 8
        ViewUtils.setMargins(
            binding.contentLayout,
            ViewUtils.dpToPx(margin),
            null,
            null,
            null
        )
        binding.iconThree.setImageDrawable(
            interval.getIndicatorDrawable(
                fragment.requireContext()
            )
        )
        // getAdapterPosition can be NO_POSITION (-1), and then neither the position 1 nor the
        // position 2 branch runs.
        IntervalBinder.setupIntervalAction(
            fragment,
            interval,
            holder.getAdapterPosition(),
            holder.binder as IconRowBinding,
            interval.parentId != null
        )
    }

    companion object {
        /**
         * Position 1 records selectedInterval and firstRowBinding, and position 2 records
         * secondRowBinding, which ExtraActionCallback and SettingActionCallback use as prompt
         * anchors. The fields are not cleared when other positions bind, so they point at whatever
         * binding was last bound there. Listeners are replaced on every call so they capture the
         * current interval.
         */
        private fun setupIntervalAction(
            fragment: WorkoutFragment,
            interval: Interval,
            position: Int,
            binding: IconRowBinding,
            hasParent: Boolean
        ) {
            // Adapter positions are compared directly, so these rows are the second and third
            // adapter items, not intervals 1 and 2.
            if (position == 1) {
                fragment.selectedInterval = interval
                fragment.firstRowBinding = binding
            }
            if (position == 2) {
                fragment.secondRowBinding = binding
            }
            ViewUtils.setOnTouchLongClickListener(
                binding.root,
                ShowIntervalMenuAction(fragment, interval)
            )
            ViewUtils.setOnTouchClickListener(
                binding.iconTwo,
                IntervalViewClickListener(
                    fragment,
                    interval,
                    hasParent,
                    position
                )
            )
            // iconFive gets WorkoutClickListener with code 0; SettingActionCallback anchors its
            // prompt on this icon.
            binding.iconFive.setOnClickListener(
                WorkoutClickListener(
                    fragment,
                    interval,
                    0
                )
            )
            binding.root.setOnClickListener(IntervalClickListener(fragment, interval))
        }
    }
}
