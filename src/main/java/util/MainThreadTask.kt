package util

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import co.garnobex.aion.ui.activity.MainActivity

/**
 * Hands a reminder's intent to the main screen: takes its notification down and opens
 * MainActivity with the intent's extras, which loads the workout and stops the alarm service.
 * Posted to the main looper.
 */
class MainThreadTask(
    private val context: Context,
    private val intent: Intent,
    private val notificationId: Int
) : Runnable {

    override fun run() {
        NotificationManagerCompat.from(context).cancel(notificationId)
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
