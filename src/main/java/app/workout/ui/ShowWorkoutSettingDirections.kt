/*
 * Navigation directions to the workout-settings screen, carrying a Workout, its Reminder, an
 * optional plan keyword and a flag for whether the workout sits in a plan. Each read of arguments
 * builds a new Bundle; the two entity objects go through the same Parcelable-then-Serializable
 * choice, and equals and hashCode cover all four values.
 */
package app.workout.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import java.io.Serializable

public class ShowWorkoutSettingDirections(
  public val workoutArg: Workout,
  public val reminderArg: Reminder,
  public val planKeyword: String?,
  public val containedInPlan: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.showWorkoutSettingFragment

  @Suppress("CheckResult")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The nullable keyword is written first and may be null; it is already in the bundle when a
    // later entity check throws, but that bundle is then never returned.
    result.putString("planKeyword", this.planKeyword)
    if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
      result.putParcelable("workoutArg", this.workoutArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
      result.putSerializable("workoutArg", this.workoutArg as Serializable)
    } else {
      throw UnsupportedOperationException(Workout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Reminder is checked separately from Workout, so each entity may use a different storage
    // form.
    if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
      result.putParcelable("reminderArg", this.reminderArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
      result.putSerializable("reminderArg", this.reminderArg as Serializable)
    } else {
      throw UnsupportedOperationException(Reminder::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("containedInPlan", this.containedInPlan)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowWorkoutSettingDirections) return false
    if (this.workoutArg != other.workoutArg) return false
    if (this.reminderArg != other.reminderArg) return false
    if (this.planKeyword != other.planKeyword) return false
    if (this.containedInPlan != other.containedInPlan) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.workoutArg.hashCode()
    result = 31 * result + this.reminderArg.hashCode()
    // A null keyword contributes 0, so a null keyword and one whose hash is 0 are told apart only
    // by equals.
    result = 31 * result + (this.planKeyword?.hashCode() ?: 0)
    result = 31 * result + (if (this.containedInPlan) 1 else 0)
    return result
  }

  public override fun toString(): String {
    return "ShowWorkoutSettingFragment(workoutArg=" + workoutArg + ", reminderArg=" + reminderArg +
        ", planKeyword=" + planKeyword + ", containedInPlan=" + containedInPlan + ")"
  }
}
