/*
 * Navigation directions to the timer screen with five values: two ints, a flag, a workout id and
 * an optional parent plan id. Every value is a primitive or a String, so arguments puts each one
 * directly, with no Parcelable or Serializable checks.
 */
package app.workout.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import co.garnobex.aion.R

public class ShowTimerDirections(
  public val category: Int,
  public val mode: Int,
  public val startSpecialWorkout: Boolean,
  public val workoutId: String,
  public val parentPlanId: String?,
) : NavDirections {
  public override val actionId: Int = R.id.showTimerFragment

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("category", this.category)
    result.putInt("mode", this.mode)
    result.putBoolean("startSpecialWorkout", this.startSpecialWorkout)
    result.putString("workoutId", this.workoutId)
    // putString accepts null, so an absent parent plan id is stored as a null entry under its key.
    result.putString("parentPlanId", this.parentPlanId)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowTimerDirections) return false
    if (this.category != other.category) return false
    if (this.mode != other.mode) return false
    if (this.startSpecialWorkout != other.startSpecialWorkout) return false
    if (this.workoutId != other.workoutId) return false
    if (this.parentPlanId != other.parentPlanId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Example: category 1, mode 2, flag true and a null plan id give ((1·31 + 2)·31 + 1)·31 =
    // 31744, then (31744 + h)·31, where h is the workout id's hash.
    var result = this.category
    result = 31 * result + this.mode
    result = 31 * result + (if (this.startSpecialWorkout) 1 else 0)
    result = 31 * result + this.workoutId.hashCode()
    result = 31 * result + (this.parentPlanId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ShowTimerFragment(category=" + category + ", mode=" + mode + ", startSpecialWorkout=" +
        startSpecialWorkout + ", workoutId=" + workoutId + ", parentPlanId=" + parentPlanId + ")"
  }
}
