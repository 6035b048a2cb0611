/*
 * Function object taking a view and a screen point; each call launches a coroutine in the
 * fragment's lifecycle scope that runs showCategoryActions with both values.
 */
package app.workout.ui

import android.graphics.Point
import android.view.View
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.workout.WorkoutFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchCategoryMenuLambda(private val fragment: WorkoutFragment):
    (View, Point) -> Unit {
    override fun invoke(view: View, point: Point) {
        //launch a Coroutine
        fragment.lifecycleScope.launch {
            fragment.showCategoryActions(view, point)
        }
    }
}
