/*
 * Navigation directions to the interval-setting screen, carrying an Interval plus three
 * loop-related counts. Reading arguments packs them under fixed keys into a fresh Bundle, which
 * the receiving side must read by the same names; equals and hashCode use all four values.
 */
package app.workout.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.databaseEntity.Interval
import java.io.Serializable

public class ShowIntervalSettingDirections(
  public val intervalSettingArg: Interval,
  public val parentLoopRepeat: Int,
  public val maxExcNumberInLoop: Int,
  public val sumOfExerciseReps: Int,
) : NavDirections {
  public override val actionId: Int = R.id.showIntervalSettingFragment

  @Suppress("CheckResult")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Interval is stored as Parcelable when it implements it, otherwise as Serializable; with
    // neither, the getter throws before any of the counts are added.
    if (Parcelable::class.java.isAssignableFrom(Interval::class.java)) {
      result.putParcelable("intervalSettingArg", this.intervalSettingArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Interval::class.java)) {
      result.putSerializable("intervalSettingArg", this.intervalSettingArg as Serializable)
    } else {
      throw UnsupportedOperationException(Interval::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The three counts are stored as plain ints, so any value, including zero or a negative,
    // passes through unchecked.
    result.putInt("parentLoopRepeat", this.parentLoopRepeat)
    result.putInt("maxExcNumberInLoop", this.maxExcNumberInLoop)
    result.putInt("sumOfExerciseReps", this.sumOfExerciseReps)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowIntervalSettingDirections) return false
    if (this.intervalSettingArg != other.intervalSettingArg) return false
    if (this.parentLoopRepeat != other.parentLoopRepeat) return false
    if (this.maxExcNumberInLoop != other.maxExcNumberInLoop) return false
    if (this.sumOfExerciseReps != other.sumOfExerciseReps) return false
    return true
  }

  public override fun hashCode(): Int {
    // Standard 31-multiplier fold that overflows silently: with interval hash h and counts 3, 5
    // and 10 the result is ((h·31 + 3)·31 + 5)·31 + 10.
    var result = this.intervalSettingArg.hashCode()
    result = 31 * result + this.parentLoopRepeat
    result = 31 * result + this.maxExcNumberInLoop
    result = 31 * result + this.sumOfExerciseReps
    return result
  }

  public override fun toString(): String {
    return "ShowIntervalSettingFragment(intervalSettingArg=" + intervalSettingArg +
        ", parentLoopRepeat=" + parentLoopRepeat + ", maxExcNumberInLoop=" + maxExcNumberInLoop +
        ", sumOfExerciseReps=" + sumOfExerciseReps + ")"
  }
}
