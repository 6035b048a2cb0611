/*
 * Navigation directions to the exercise screen carrying one ExerciseFragmentArg. The bundle is
 * built anew on each read of arguments, and equals, hashCode and toString depend only on that
 * argument, so two instances with equal arguments compare equal.
 */
package app.workout.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.garnobex.aion.R
import co.garnobex.aion.model.args.ExerciseFragmentArg
import java.io.Serializable

public class ShowExerciseDirections(public val exerciseArg: ExerciseFragmentArg) : NavDirections {
  public override val actionId: Int = R.id.showExerciseFragment

  @Suppress("CheckResult")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both goes in as Parcelable; if it
    // implements neither, reading arguments throws, not constructing the object.
    if (Parcelable::class.java.isAssignableFrom(ExerciseFragmentArg::class.java)) {
      result.putParcelable("exerciseArg", this.exerciseArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExerciseFragmentArg::class.java)) {
      result.putSerializable("exerciseArg", this.exerciseArg as Serializable)
    } else {
      throw UnsupportedOperationException(ExerciseFragmentArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShowExerciseDirections) return false
    if (this.exerciseArg != other.exerciseArg) return false
    return true
  }

  public override fun hashCode(): Int {
    return this.exerciseArg.hashCode()
  }

  public override fun toString(): String {
    return "ShowExerciseFragment(exerciseArg=" + exerciseArg + ")"
  }
}
