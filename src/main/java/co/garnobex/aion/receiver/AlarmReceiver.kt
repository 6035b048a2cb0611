/*
 * Handles a fired reminder alarm: it looks up the reminder named by the intent's workout or plan
 * id, arms the next weekly alarm when the reminder repeats, then starts AlarmWorker in the
 * foreground with the reminder and deletes one-shot reminders. All database and alarm work runs in
 * a coroutine, and goAsync keeps the broadcast alive until finish is called.
 */
package co.garnobex.aion.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.service.AlarmWorker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import receivers.BaseAlarmReceiver
import app.di3.AppComponent
import app.util.AppUtils.to24HourTime as normalizeTime
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext

class AlarmReceiver
	: BaseAlarmReceiver()
{
	// Must be assigned before onReceive runs; reading it unset throws
	// UninitializedPropertyAccessException.
	lateinit var dataRepository: AppComponent
	
	override fun onReceive(context: Context, intent: Intent?)
	{
		super.onReceive(context, intent)
		
		// release the broadcastreceiver from a possible async function
		val pendingResult: PendingResult = goAsync()
		
		CoroutineScope(Job()).launch(EmptyCoroutineContext) {
			try
			{
				// Returning early still runs the finally block, so the pending result is finished
				// on every path.
				if(intent == null) return@launch
				
				val workoutId = intent.getStringExtra("AION.WORKOUT_ID")
				val planId = intent.getStringExtra("AION.PLAN_ID")

				// get related reminder.
				val rem: Reminder? =
					if(workoutId == null)
					{
						// A workout id takes priority; the plan id is used only when no workout id
						// is present, and with neither the reminder is null.
						if(planId != null)
							dataRepository.databaseManager.reminderDao().getByPlaneId(planId)
						else null
					}
					else dataRepository.databaseManager.reminderDao().getByWorkoutId(workoutId)
				
				if(rem?.repeatEnabled == true)
				{
					val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

					// Filled in Sunday-to-Saturday order, so the list is ascending and firstOrNull
					// finds the earliest matching day.
					val days = ArrayList<Int>()

					if(rem.sunday) days.add(1)
					if(rem.monday) days.add(2)
					if(rem.tuesday) days.add(3)
					if(rem.wednesday) days.add(4)
					if(rem.thursday) days.add(5)
					if(rem.friday) days.add(6)
					if(rem.saturday) days.add(7)
					
					// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this is tomorrow's
					// number: Saturday 7 gives 1, Wednesday 4 gives 5. With days [2, 6] on a
					// Friday, today is 7, no day is at least 7, and nextDay falls back to 2.
					val today = (currentDay % 7) + 1
					// The one day armed: the first selected day from tomorrow on, else the week's first
					// selected day, in the next week.
					val nextDay = days.firstOrNull { it >= today } ?: days.firstOrNull()
					
					for(day in days)
					{
						if(day == nextDay)
						{
							// get time
							val time = normalizeTime(rem.time ?: "")
							// Expects hour and minute as the first two colon-separated parts; a
							// missing part or a non-number throws out of the coroutine.
							val timeSplit = time.split(":")

							// create calendar
							val calendar = Calendar.getInstance()
							calendar.set(Calendar.DAY_OF_WEEK, day)
							calendar.set(Calendar.HOUR_OF_DAY, timeSplit[0].toInt())
							calendar.set(Calendar.MINUTE, timeSplit[1].toInt())
							calendar.set(Calendar.SECOND, 0)
							calendar.set(Calendar.MILLISECOND, 0)
							// A day of this week already past (or today) is the next week's.
							if(!calendar.after(Calendar.getInstance())) calendar.add(Calendar.DATE, 7)

							// create actual alarm.
							val alarmManager =
								dataRepository.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
							val alarmIntent =
								Intent(dataRepository.context, AlarmReceiver::class.java).also {
									// When re-armed, a plan id is written in preference to the
									// workout id, the reverse of the lookup order above.
									if(!rem.planeId.isNullOrEmpty()) it.putExtra("AION.PLAN_ID", rem.planeId)
									else if(rem.workoutId != null)
										it.putExtra("AION.WORKOUT_ID", rem.workoutId)

									it.putExtra("AION.REMINDER_ID", rem.id)

								}

							// The request code comes from the reminder id, so arming the same
							// reminder again yields the same PendingIntent and set replaces its
							// earlier alarm instead of adding one.
							val alarmPending = PendingIntent.getBroadcast(
								dataRepository.context,
								rem.id.hashCode(),
								alarmIntent,
								PendingIntent.FLAG_IMMUTABLE
							)

							alarmManager.set(
								AlarmManager.RTC_WAKEUP,
								calendar.timeInMillis,
								alarmPending
							)
						}
					}
				}
				
				if(rem == null) return@launch
				
				val alarmIntent = Intent(context, AlarmWorker::class.java)
				alarmIntent.putExtra("EXTRA._REMINDER", rem)
				
				ContextCompat.startForegroundService(dataRepository.context, alarmIntent)
				
				if(rem != null)
					// delete the reminder from the database.
					if(!rem.repeatEnabled) dataRepository.databaseManager.reminderDao().delete(rem)
			}
			finally
			{
				pendingResult.finish()
			}
		}
	}
	
}
