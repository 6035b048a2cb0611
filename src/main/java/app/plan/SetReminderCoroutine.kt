/*
 * Schedules the plan's reminder alarm for the next occurrence of its time of day when the plan has
 * reminders on; otherwise it cancels the alarm and deletes the plan's stored reminders.
 */
package app.plan

import android.app.AlarmManager
import android.content.Context
import app.util.AppUtils
import co.garnobex.aion.ui.fragment.plan.PlaneContainerViewModel
import java.util.Calendar

internal suspend fun setReminderCoroutine(model: PlaneContainerViewModel) {
    val context = model.dataRepository.context
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // A null plan also takes the else branch, where plan!! then throws.
    if (model.plan?.reminder == true) {
        val reminderTime = model.reminder?.time
        if (reminderTime != null) {
            // The parts before and after the colon set today's hour and minute, with seconds and
            // milliseconds zeroed.
            val time = AppUtils.to24HourTime(reminderTime)
            var splitA = time.split(":")
            val hour = splitA[0]
            val min = splitA[1]
            val alarmStartTime = Calendar.getInstance()
            alarmStartTime[Calendar.HOUR_OF_DAY] = hour.toInt()
            alarmStartTime[Calendar.MINUTE] = min.toInt()
            alarmStartTime[Calendar.SECOND] = 0
            alarmStartTime[Calendar.MILLISECOND] = 0
            val now = System.currentTimeMillis()
            // A time not later than now moves to tomorrow: at 21:00 a 07:30 reminder fires at
            // 07:30 the next day, while at 06:00 it fires today.
            val alarmStartTimeMillis = if (now >= alarmStartTime.timeInMillis) {
                alarmStartTime.timeInMillis + AlarmManager.INTERVAL_DAY * 1
            } else {
                alarmStartTime.timeInMillis
            }
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                alarmStartTimeMillis,
                PlaneContainerViewModel.createReminderIntent(model)
            )
        }
    } else {
        alarmManager.cancel(PlaneContainerViewModel.createReminderIntent(model))
        model.dataRepository.databaseManager.reminderDao().deleteByPlaneId(model.plan!!.id)
    }
}
