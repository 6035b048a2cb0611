/*
 * Brings the system alarm for a workout reminder in line with the workout's reminder flag. When
 * the flag is on and a time is set, the time is converted to 24-hour form, placed on today's date
 * and scheduled as an exact wake-up alarm. When the flag is off, the alarm is cancelled and the
 * workout's reminder row is deleted.
 */
package app.workout.ui

import android.app.AlarmManager
import android.content.Context.ALARM_SERVICE
import app.util.AppUtils.to24HourTime
import co.garnobex.aion.ui.fragment.workout.WorkoutFragmentViewModel
import java.util.Calendar

suspend fun setOrCancelReminder(workoutFragmentViewModel: WorkoutFragmentViewModel) {
    val alarmManager =
        workoutFragmentViewModel.dataRepository.context.getSystemService(ALARM_SERVICE) as AlarmManager
    val reminderEnabled = workoutFragmentViewModel.workout.reminder
    if (reminderEnabled) {
        val reminderTime = workoutFragmentViewModel.reminder.time
        if (reminderTime != null) {
            // Expects the converted time to hold hour and minute separated by a colon. With the
            // flag on but no time set, nothing is scheduled or cancelled.
            val timeParts = to24HourTime(reminderTime).split(":")
            val hour = timeParts[0]
            val minutes = timeParts[1]

            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
            calendar[Calendar.MINUTE] = minutes.toInt()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            // a time that has already passed today is scheduled for tomorrow
            if (System.currentTimeMillis() >= calendar.timeInMillis) {
                // A 07:30 reminder saved at 09:00 fires tomorrow at 07:30, one INTERVAL_DAY of
                // milliseconds later.
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis + AlarmManager.INTERVAL_DAY,
                    workoutFragmentViewModel.createReminderIntent()
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    workoutFragmentViewModel.createReminderIntent()
                )
            }
        }
    } else {
        alarmManager.cancel(workoutFragmentViewModel.createReminderIntent())
        workoutFragmentViewModel.dataRepository.databaseManager.reminderDao()
            .deleteByWorkoutId(workoutFragmentViewModel.workout.id)
    }
}
