/*
 * Posts PlanShareRunnable(viewModel, 1) to the main looper, so it runs on the main thread
 * whichever thread calls invoke.
 */
package app.callback

import android.os.Handler
import android.os.Looper
import co.garnobex.aion.ui.activity.ShareViewModel
import app.db.PlanShareRunnable

internal class PostRefreshAction(
    private val viewModel: ShareViewModel
) : Function0<Unit> {

    override fun invoke() {
        Handler(Looper.getMainLooper())
            .post(PlanShareRunnable(viewModel, 1))
    }

}
