package app.workout.ui

import android.widget.ImageView
import co.garnobex.aion.R
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

/**
 * Looks up the play icon of the list's first item and posts a [WorkoutTaskRunnable] for it.
 * */
class HighlightFirstItemAction(arg: WorkoutFragment): () -> Unit {
    private val fragment: WorkoutFragment = arg
    override fun invoke() {
        // This is null when position 0 has no bound view holder, for example in an empty list. The
        // null icon is still passed on.
        val firstItem = fragment.binding.recyclerView.findViewHolderForAdapterPosition(
            0
        )?.itemView
        val firstIcon = firstItem?.findViewById<ImageView>(
            R.id.playImage
        )
        // Posting to the container runs the work later on its message queue, not inline.
        fragment.binding.root.post(
            WorkoutTaskRunnable(
                firstIcon,
                fragment,
                0
            )
        )
    }

}
