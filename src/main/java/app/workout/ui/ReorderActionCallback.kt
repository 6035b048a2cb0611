/*
 * Tutorial step that follows SettingActionCallback. It reacts to onTargetDismissed rather than a
 * click, so it runs however that prompt closes, and ignores the user-initiated flag.
 * ShowReorderMenuAction finds a view inside the row at adapter position 0 and prompts there,
 * passing DoneDialogAction as the next listener.
 */
package app.workout.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.measurement.TutorialPromptFactory
import com.getkeepsafe.taptargetview.TapTargetView
import app.databinding.ListScreenBinding2
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment

internal class ReorderActionCallback(private val fragment: WorkoutFragment) :
    TapTargetView.Listener() {
    override fun onTargetDismissed(progressDialogHandle: TapTargetView, z: Boolean) {
        fragment.showcaseJob = fragment.runShowcase(
            onShown = ShowReorderMenuAction(fragment)
        )
    }

    internal class ShowReorderMenuAction(private val fragment: WorkoutFragment) : Function0<Unit> {
        override fun invoke() {
            val findViewHolderForAdapterPosition: RecyclerView.ViewHolder? =
                (fragment.binding as ListScreenBinding2).recyclerView.findViewHolderForAdapterPosition(0)
            val dragHandleView: View?
            var target: ImageView? = null
            // Any missing link (holder, item view, or the view with that ID) leaves target null,
            // so no prompt is shown and the chain stops.
            if (findViewHolderForAdapterPosition != null) {
                dragHandleView = findViewHolderForAdapterPosition.itemView
            } else {
                dragHandleView = null
            }
            if (dragHandleView != null) {
                target = dragHandleView.findViewById<ImageView>(2131296626)
            }
            if (target != null) {
                val (isShown, prompt) = TutorialPromptFactory.showPrompt(
                    fragment.requireActivity(),
                    fragment.dataRepository.showCasePrefManager,
                    true,
                    target,
                    2131952059,
                    2131952060,
                    listener = DoneDialogAction(fragment)
                )
                // The prompt is kept in fragment.helper; isShown is not used.
                fragment.helper = prompt
            }
        }
    }
}
