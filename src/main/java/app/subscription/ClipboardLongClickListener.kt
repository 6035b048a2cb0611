/*
 * On a long press, copies the activity's originalPurchaseJson to the system clipboard as plain
 * text, then returns false so the long click is reported as not consumed.
 */
package app.subscription

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import co.garnobex.aion.ui.pay.PayActivity

class ClipboardLongClickListener(val activity: PayActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val text = activity.originalPurchaseJson
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("AionClipboard", text))
        return false
    }
}
