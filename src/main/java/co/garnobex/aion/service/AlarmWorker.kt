/*
 * Foreground service that shows a reminder notification. onStartCommand branches on the intent's
 * extras: a cancel flag stops the service, a from-reminder flag hands the intent to MainThreadTask
 * on the main thread, and otherwise it sets up the channel, builder, tap intent and RemoteViews
 * and launches CreateNotificationCoroutine on the service scope. notificationManager,
 * notificationBuilder and mediaPlayer are shared with that coroutine. onDestroy clears the
 * notification, releases the player and cancels the scope's job.
 */
package co.garnobex.aion.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.ui.activity.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.di3.AppComponent
import services.BaseAlarmWorker
import service.timers.CreateNotificationCoroutine
import service.timers.NameAsyncCoroutine
import util.MainThreadTask

class AlarmWorker
	: BaseAlarmWorker()
{
	companion object
	{
		// Awaits NameAsyncCoroutine on the worker's scope for the name, then shuffles five
		// templates and returns the first, so each call picks one at random; for the name Yoga it
		// might return "Happy Yoga!". The awaited result is cast to String, so any other type
		// throws ClassCastException.
		suspend fun buildReminderMessage(
			alarmWorker: AlarmWorker,
			reminder: Reminder
		): String
		{
			val name = alarmWorker.scope.async(
				block = NameAsyncCoroutine(reminder, alarmWorker)
			).await() as String

			// Message
			var list = ArrayList<String>()

			list.add("Enjoy your $name time!")
			list.add("It's $name time!")
			list.add("Be ready for your $name!")
			list.add("It's time to $name!")
			list.add("Happy $name!")
			
			list.shuffle()
			
			return list[0]
		}
	}
	
	var notificationManager: NotificationManager? = null
	// Set only in the default branch of onStartCommand; the notification getter dereferences it
	// with !!, so reading it before then throws.
	var notificationBuilder: NotificationCompat.Builder? = null
	lateinit var dataRepository: AppComponent
	var mediaPlayer: MediaPlayer? = null
	
	// The builder and the title as the notification step reads them.
	val notification: NotificationCompat.Builder
		get() = notificationBuilder!!
	
	suspend fun getNotificationText(reminder: Reminder): String =
		buildReminderMessage(this, reminder)
	
	// Parent of every coroutine launched on scope; cancelling it in onDestroy cancels them all.
	val job: CompletableJob =
		Job()
	val scope =
		CoroutineScope(Dispatchers.Default + job)
	
	override fun onCreate()
	{
		super.onCreate()
	}
	
	override fun onStartCommand(
		intent: Intent?,
		flags: Int,
		startId: Int
	): Int
	{
		if(intent != null)
		{
			when
			{
				// stopSelf leads to onDestroy, which cancels notification 2 and the pending
				// coroutines.
				intent.getBooleanExtra("CANCEL_NOTIFICATION", false) -> stopSelf()
				
				intent
					.getBooleanExtra("EXTRA._FROM_REMINDER", false)
				->
				{
					Handler(Looper.getMainLooper())
						.post(
							MainThreadTask(
								this,
								intent,
								2
							)
						)
				}
				
				else -> {
					// The reminder must have been put as a Parcelable extra; if it is absent, !!
					// throws.
					val reminder = intent
						.getParcelableExtra<Reminder>("EXTRA._REMINDER")!!
				
					notificationManager =
						dataRepository.context
							.getSystemService(
								Context.NOTIFICATION_SERVICE
							) as NotificationManager
				
					// Notification channels exist only from API 26; creating the same channel id
					// again later does not change its importance.
					if(Build.VERSION.SDK_INT >= 26)
					{
						val notificationId =
							"aion_application_alarm"
						val notificationName =
							"aion_application_name_alarm"
						val notificationChannel =
							NotificationChannel(
								notificationId,
								notificationName,
								NotificationManager.IMPORTANCE_HIGH
							)
						
						notificationChannel.enableVibration(true)
						notificationManager
							?.createNotificationChannel(
								notificationChannel
							)
					}
					
					notificationBuilder =
						NotificationCompat.Builder(
							dataRepository.context,
							"aion_application_alarm"
						)
					
					val mainActivityIntent =
						Intent(
							dataRepository.context,
							MainActivity::class.java
						)
					
					// An empty workout id falls through to the plan id.
					if(!reminder.workoutId.isNullOrEmpty())
					{
						mainActivityIntent
							.putExtra(
								"AION.WORKOUT_ID",
								reminder.workoutId
							)
					}
					else if(reminder.planeId != null)
					{
						mainActivityIntent
							.putExtra(
								"AION.PLAN_ID",
								reminder.planeId
							)
					}
					
					// With the fixed request code 323 and FLAG_UPDATE_CURRENT, every reminder
					// shares one PendingIntent, whose extras are replaced by the latest reminder's
					// ids.
					val intentPending =
						PendingIntent.getActivity(
							dataRepository.context,
							323,
							mainActivityIntent,
							PendingIntent.FLAG_UPDATE_CURRENT or
									PendingIntent.FLAG_IMMUTABLE
						)
					
					val remoteViews =
						RemoteViews(
							dataRepository.context.packageName,
							R.layout.layout_reminder_notification
						)
					
					scope.launch(
						block =
						CreateNotificationCoroutine(
							this,
							reminder,
							remoteViews,
							intentPending
						)
					)
				}
			}
		}
		
		return super.onStartCommand(intent, flags, startId)
	}
	
	override fun onDestroy()
	{
		super.onDestroy()
		
		notificationManager?.cancel(2)
		mediaPlayer?.release()
		mediaPlayer = null
		
		job.cancel()
	}
	
}
