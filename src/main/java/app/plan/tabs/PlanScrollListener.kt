/*
 * Hides or shows the parent container's floating button from the vertical direction of each scroll
 * of the plan list.
 */
package app.plan.tabs

import androidx.recyclerview.widget.RecyclerView
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class PlanScrollListener(private val fragment: PlanTabFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A downward scroll over 5 pixels hides the button, any upward scroll shows it, and dy
        // from 0 to 5 leaves it alone; the casts throw if the parent is another fragment type.
        when {
            dy > 5 -> {
                (fragment.parentFragment as PlanContainerFragment).updateFabVisibility(
                    false
                )
            }
            dy < 0 -> {
                (fragment.parentFragment as PlanContainerFragment).updateFabVisibility(true)
            }
        }
    }
}
