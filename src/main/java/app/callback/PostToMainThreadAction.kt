/*
 * Posts StateSetRunnable(viewModel, 0) to the main looper, so it runs later on the main thread,
 * whichever thread calls invoke.
 */
package app.callback

import android.os.Handler
import android.os.Looper
import app.callback.StateSetRunnable
import co.garnobex.aion.ui.activity.ShareViewModel

internal class PostToMainThreadAction(
    private val viewModel: ShareViewModel
) : Function0<Unit> {

    override fun invoke() {
        Handler(Looper.getMainLooper())
            .post(StateSetRunnable(viewModel, 0))
    }
}
