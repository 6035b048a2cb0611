/*
 * String callback that posts DatabaseShareRunnable(viewModel, 1) to the main looper, to run on the
 * main thread whichever thread calls it.
 */
package app.callback

import android.os.Handler
import android.os.Looper
import app.db.DatabaseShareRunnable
import co.garnobex.aion.ui.activity.ShareViewModel

internal class ShareStringHandler(
    private val viewModel: ShareViewModel
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        Handler(Looper.getMainLooper())
            .post(DatabaseShareRunnable(viewModel, 1))
    }
}
