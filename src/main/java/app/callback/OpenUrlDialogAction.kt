/*
 * Dialog action that opens url through an ACTION_VIEW intent, then finishes the activity; the
 * dialog is not dismissed here.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import co.garnobex.aion.ui.activity.MainActivity

class OpenUrlDialogAction(
    private val url: String,
    private val activity: MainActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // With no app able to handle the intent, this throws and finish is not reached.
        activity.startActivity(intent)
        activity.finish()
    }

}
