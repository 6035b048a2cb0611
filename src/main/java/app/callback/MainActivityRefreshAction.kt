/*
 * Turns the activity's loading state on, on whichever thread invokes it.
 */
package app.callback

import co.garnobex.aion.ui.activity.MainActivity

class MainActivityRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.setLoading(true)
    }
}
