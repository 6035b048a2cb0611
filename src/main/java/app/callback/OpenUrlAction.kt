/*
 * Dialog callback that opens the URL through an ACTION_VIEW intent, then finishes the activity
 * without dismissing the dialog.
 */
package app.callback

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import co.garnobex.aion.ui.activity.MainActivity

class OpenUrlAction(private val url: String, private val activity: MainActivity) :
  Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    activity.finish()
  }
}
