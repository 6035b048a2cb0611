/*
 * Navigation direction to the reminder screen that carries the reminder and the workout name. Each
 * read of arguments builds a new Bundle with the reminder under "reminderArg" and the name under
 * "workoutName".
 */
package app.workout.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.nav.TextAppender
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Reminder
import java.io.Serializable

data class ShowReminderFragment(val reminderArg: Reminder, val workoutName: String) : NavDirections {

    override val actionId: Int = R.id.showReminderFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is checked first, so a Reminder that implements both interfaces is stored
            // as Parcelable; if it implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
                bundle.putParcelable("reminderArg", reminderArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
                bundle.putSerializable("reminderArg", reminderArg as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TextAppender.appendClassName(
                        Reminder::class.java,
                        StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                )
            }
            // The name is stored as given, with no check for an empty value.
            bundle.putString("workoutName", this.workoutName)
            return bundle
        }
}
