/*
 * Navigation arguments for the exercise screen, holding one required ExerciseFragmentArg.
 * fromBundle rebuilds them from the fragment's argument Bundle and throws instead of returning
 * when the key is absent or its value is null.
 */
package app.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garnobex.aion.model.args.ExerciseFragmentArg
import java.io.Serializable

data class ExerciseFragmentArgs(
    val exerciseArg: ExerciseFragmentArg
) : NavArgs {
    /**
     * The same argument under the name the add-exercise click reads.
     */
    @JvmField
    val exercise: ExerciseFragmentArg = exerciseArg

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseFragmentArgs {
            // Sets the class loader first so the stored argument can be unmarshalled with the
            // app's own classes.
            bundle.classLoader = ExerciseFragmentArgs::class.java.classLoader
            val __exerciseArg : ExerciseFragmentArg?
            if (bundle.containsKey("exerciseArg")) {
                // Reads the value only when the argument type can be stored in a Bundle; otherwise
                // it fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ExerciseFragmentArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExerciseFragmentArg::class.java)) {
                    __exerciseArg = bundle.get("exerciseArg") as ExerciseFragmentArg?
                } else {
                    throw UnsupportedOperationException(ExerciseFragmentArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one.
                if (__exerciseArg == null) {
                    throw IllegalArgumentException("Argument \"exerciseArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseArg\" is missing and does not have an android:defaultValue")
            }
            return ExerciseFragmentArgs(__exerciseArg)
        }
    }
}
