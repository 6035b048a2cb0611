/*
 * Builds and shows a reminder's notification on an AlarmWorker. It sets the custom layout's title,
 * wires three button intents and a full-screen intent, and configures the worker's shared
 * notification builder. If the reminder has a ringtone, it starts a looping ringtone. It then puts
 * the worker in the foreground with that notification. It writes the worker's notification and
 * mediaPlayer fields, so every builder setting must come before build() at the end. The second
 * function wraps the same work as a suspend CoroutineScope block.
 */
package service.timers

import android.app.PendingIntent
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.RemoteViews
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.service.AlarmWorker
import co.garnobex.aion.ui.activity.MainActivity
import co.garnobex.aion.ui.activity.ReminderActivity
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope

internal suspend fun AlarmWorker.CreateNotificationCoroutine(
    reminder: Reminder,
    notificationLayout: RemoteViews,
    pendingIntent: PendingIntent
) {

    // The title is computed once and reused for the layout text and as an extra for
    // ReminderActivity.
    val title = getNotificationText(reminder)
    notificationLayout.setTextViewText(R.id.notification_title, title)
    // The workout id wins, and the plan id is sent when workoutId is null or empty.
    val workoutIntent = Intent(dataRepository.context, MainActivity::class.java).apply {
            val workoutId = reminder.workoutId
            putExtra("EXTRA._FROM_REMINDER", true)
            putExtra(
                if (!workoutId.isNullOrEmpty()) "AION.WORKOUT_ID" else "AION.PLAN_ID",
                if (!workoutId.isNullOrEmpty()) workoutId else reminder.planeId
            )
        }
        // FLAG_UPDATE_CURRENT with request code 111 makes a later reminder overwrite this
        // PendingIntent's extras instead of adding another. FLAG_IMMUTABLE keeps receivers from
        // changing them.
        val workoutPendingIntent =
            PendingIntent.getActivity(
                dataRepository.context,
                111,
                workoutIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        notificationLayout.setOnClickPendingIntent(R.id.btn_start, workoutPendingIntent)

        // Unlike the start button, this intent carries both ids even when one is null. SINGLE_TOP
        // reuses MainActivity if it is already on top.
        val plansIntent = Intent(this@CreateNotificationCoroutine, MainActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("EXTRA._FROM_REMINDER", true)
            putExtra("AION.WORKOUT_ID", reminder.workoutId)
            putExtra("AION.PLAN_ID", reminder.planeId)
        }
        val plansPendingIntent =
            PendingIntent.getActivity(
                dataRepository.context,
                112,
                plansIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        notificationLayout.setOnClickPendingIntent(R.id.btn_view_plans, plansPendingIntent)

        // This intent starts AlarmWorker as a service with CANCEL_NOTIFICATION set to true. Code
        // 111 does not collide with the activity intent because service and activity
        // PendingIntents are kept apart.
        val dismissIntent = Intent(dataRepository.context, AlarmWorker::class.java).apply {
            putExtra("CANCEL_NOTIFICATION", true)
        }
        val dismissPendingIntent =
            PendingIntent.getService(
                dataRepository.context,
                111,
                dismissIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        notificationLayout.setOnClickPendingIntent(R.id.btn_dismiss, dismissPendingIntent)

        // NEW_TASK is needed to start an activity from a non-activity context. Passing the whole
        // Reminder through putExtra requires it to be Parcelable or Serializable.
        val reminderActivityIntent = Intent(dataRepository.context, ReminderActivity::class.java).apply {
            setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
            putExtra("EXTRA._REMINDER", reminder)
            putExtra("EXTRA._NOTIFICATION_TEXT", title)
        }
        val reminderActivityPendingIntent =
            PendingIntent.getActivity(
                dataRepository.context,
                144,
                reminderActivityIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        // Notification flags set below: 16 auto-cancel, 2 ongoing, 128 high priority
        notification.apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            priority = NotificationCompat.PRIORITY_HIGH
            setCategory("call")
            setAutoCancel(true)
            setDefaults(-1)
            setOngoing(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // The caller's pendingIntent handles taps on the notification body, separately from
            // the three buttons.
            setContentIntent(pendingIntent)
            setVibrate(longArrayOf(0, 100, 1000, 300, 200, 100, 500, 200, 100))
            setCustomContentView(notificationLayout)
            // The full-screen intent opens ReminderActivity with the reminder and its title.
            setFullScreenIntent(reminderActivityPendingIntent, true)
            setCustomBigContentView(notificationLayout)
        }

        // Playback starts only when a ringtone URI is stored. MediaPlayer.create returns null on
        // failure, hence the safe calls. The looping sound continues until something stops
        // mediaPlayer.
        if (reminder.ringtoneUri != null) {
            mediaPlayer = MediaPlayer.create(dataRepository.context, Uri.parse(reminder.ringtoneUri))
            mediaPlayer?.setLooping(true)
            mediaPlayer?.start()
        }

        // The notification is posted with id 2, and build() captures every setting made above.
        startForeground(2, notification.build())
}

/**
 * The notification step as a coroutine block, for launch on the worker's scope.
 */
internal fun CreateNotificationCoroutine(
    worker: AlarmWorker,
    reminder: Reminder,
    notificationLayout: RemoteViews,
    pendingIntent: PendingIntent
): suspend CoroutineScope.() -> Unit =
    { worker.CreateNotificationCoroutine(reminder, notificationLayout, pendingIntent) }
