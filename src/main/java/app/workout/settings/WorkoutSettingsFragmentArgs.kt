/*
 * Holds the workout settings screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads the optional planKeyword, then the required workoutArg and reminderArg, then
 * containedInPlan, and constructs the data class. The workout and reminder fields expose the same
 * two objects under second names.
 */
package app.workout.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import app.nav.TextAppender
import java.io.Serializable

data class WorkoutSettingsFragmentArgs(
    val workoutArg: Workout,
    val reminderArg: Reminder,
    val planKeyword: String?,
    val containedInPlan: Boolean
) : NavArgs {
    /**
     * The listeners read the same two objects under these names.
     */
    @JvmField
    val workout: Workout = workoutArg
    /**
     * This is the same reference as reminderArg, not a copy, so changes made through either name
     * are visible through both.
     */
    @JvmField
    val reminder: Reminder = reminderArg


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutSettingsFragmentArgs {
            // planKeyword stays null when its key is absent; the class loader is set first so that
            // the later reads can rebuild app classes such as Workout.
            var planKeyword: String?
            bundle.classLoader = WorkoutSettingsFragmentArgs::class.java.classLoader
            planKeyword = if (bundle.containsKey("planKeyword")) bundle.getString("planKeyword") else null
            val workoutArg: Workout
            // workoutArg is checked before reminderArg, so when both are missing the exception
            // names workoutArg.
            if (bundle.containsKey("workoutArg")) {
                // This checks the Workout type, not the stored value; if Workout implemented
                // neither interface, every call would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Workout::class.java) ||
                    Serializable::class.java.isAssignableFrom(Workout::class.java)
                ) {
                    // A key that is present but holds null is rejected, not defaulted.
                    workoutArg = bundle.get("workoutArg") as Workout?
                        ?: throw IllegalArgumentException("Argument \"workoutArg\" is marked as non-null but was passed a null value.")
                    val reminderArg: Reminder
                    if (bundle.containsKey("reminderArg")) {
                        if (Parcelable::class.java.isAssignableFrom(Reminder::class.java) ||
                            Serializable::class.java.isAssignableFrom(Reminder::class.java)
                        ) {
                            // Same rule for reminderArg: a present null throws
                            // IllegalArgumentException, and a missing key throws below.
                            reminderArg = bundle.get("reminderArg") as Reminder?
                                ?: throw IllegalArgumentException("Argument \"reminderArg\" is marked as non-null but was passed a null value.")
                        } else {
                            throw UnsupportedOperationException(
                                TextAppender.appendClassName(
                                    Reminder::class.java,
                                    StringBuilder(),
                                    " must implement Parcelable or Serializable or must be an Enum."
                                )
                            )
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"reminderArg\" is missing and does not have an android:defaultValue")
                    }
                    // containedInPlan is optional and is false when its key is absent.
                    val containedInPlan = if (bundle.containsKey("containedInPlan")) bundle.getBoolean("containedInPlan") else false
                    return WorkoutSettingsFragmentArgs(workoutArg, reminderArg, planKeyword, containedInPlan)
                } else {
                    throw UnsupportedOperationException(
                        TextAppender.appendClassName(
                            Workout::class.java,
                            StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."
                        )
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"workoutArg\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
