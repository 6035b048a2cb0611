/*
 * Forwards a view-and-point callback to the fragment's decideToAddWorkoutOrNot, passing only the
 * point and ignoring the view.
 */
package app.plan

import android.graphics.Point
import android.view.View
import co.garnobex.aion.ui.fragment.plan.PlanContainerFragment

class PointSelectionListener(private val fragment: PlanContainerFragment) :
    (View, Point) -> Unit {

    override fun invoke(view: View, point: Point) {
        fragment.decideToAddWorkoutOrNot(point)
    }
}
