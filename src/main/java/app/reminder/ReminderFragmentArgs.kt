/*
 * Navigation arguments carrying a reminder and a workout name. fromBundle rebuilds them from a
 * Bundle and rejects a missing key or a null value for either one.
 */
package app.reminder

import android.os.Bundle
import android.os.Parcelable
import co.garnobex.aion.model.databaseEntity.Reminder
import androidx.navigation.NavArgs as NavigationArgs
import java.io.Serializable

public data class ReminderFragmentArgs(
  public val reminderArg: Reminder,
  public val workoutName: String
) : NavigationArgs {
  // The same reminder under the name the row listeners read it.
  @JvmField
  public val reminder: Reminder = reminderArg

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReminderFragmentArgs {
      // The bundle needs this class's loader so it can unparcel the Reminder type when the key is
      // read.
      bundle.classLoader = ReminderFragmentArgs::class.java.classLoader
      val __reminderArg : Reminder?
      if (bundle.containsKey("reminderArg")) {
        // A bundle can only hold a Reminder that is Parcelable or Serializable, so any other type
        // is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Reminder::class.java) ||
            Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
          __reminderArg = bundle.get("reminderArg") as Reminder?
        } else {
          throw UnsupportedOperationException(Reminder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error, just as a missing key is in the else
        // branch below.
        if (__reminderArg == null) {
          throw IllegalArgumentException("Argument \"reminderArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reminderArg\" is missing and does not have an android:defaultValue")
      }
      val __workoutName : String?
      if (bundle.containsKey("workoutName")) {
        // getString returns null both for a stored null and for a value that is not a String, so
        // both cases are rejected by the check below.
        __workoutName = bundle.getString("workoutName")
        if (__workoutName == null) {
          throw IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workoutName\" is missing and does not have an android:defaultValue")
      }
      return ReminderFragmentArgs(__reminderArg, __workoutName)
    }
  }
}
