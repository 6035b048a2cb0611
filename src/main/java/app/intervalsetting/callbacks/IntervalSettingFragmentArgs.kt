/*
 * Holds the navigation arguments of the interval setting screen: the interval being edited plus
 * three loop counters. fromBundle rebuilds them from a Bundle, checking the four keys in a fixed
 * order and throwing IllegalArgumentException at the first missing one. The interval must be
 * non-null; the counters are read as Ints. Callbacks in this package reach the interval through
 * these args and change its fields in place.
 */
package app.intervalsetting.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.garnobex.aion.model.databaseEntity.Interval
import java.io.Serializable

/**
 * The generated equals, hashCode and copy cover only the four constructor values; meditation is a
 * body property, so they leave it out.
 */
data class IntervalSettingFragmentArgs(
    @JvmField val interval: Interval,
    val parentLoopRepeat: Int,
    val maxExcNumberInLoop: Int,
    val sumOfExerciseReps: Int
) : NavArgs {

    /**
     * The same interval under the name the toggle listeners read.
     */
    @JvmField
    val meditation: Interval = interval

    // The interval is reported under its navigation argument name
    override fun toString(): String =
        "IntervalSettingFragmentArgs(intervalSettingArg=$interval, parentLoopRepeat=$parentLoopRepeat, " +
            "maxExcNumberInLoop=$maxExcNumberInLoop, sumOfExerciseReps=$sumOfExerciseReps)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntervalSettingFragmentArgs {
            // Set before any value is read, so the Interval can be unparcelled with this class's
            // loader.
            bundle.classLoader = IntervalSettingFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("intervalSettingArg")) {
                throw IllegalArgumentException(
                    "Required argument \"intervalSettingArg\" is missing and does not have an android:defaultValue"
                )
            }

            val interval: Interval
            // This tests the declared type, not the stored value: if Interval were neither
            // Parcelable nor Serializable, the call would always throw, even with the key present.
            if (Parcelable::class.java.isAssignableFrom(Interval::class.java)
                || Serializable::class.java.isAssignableFrom(Interval::class.java)
            ) {
                interval = bundle["intervalSettingArg"] as Interval?
                    ?: throw IllegalArgumentException(
                        "Argument \"intervalSettingArg\" is marked as non-null but was passed a null value."
                    )
            } else 
            {
                throw UnsupportedOperationException(
                    Interval::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (!bundle.containsKey("parentLoopRepeat")) {
                throw IllegalArgumentException(
                    "Required argument \"parentLoopRepeat\" is missing and does not have an android:defaultValue"
                )
            }
            // getInt returns 0 for an absent key, which is why presence is checked first.
            val parentLoopRepeat = bundle.getInt("parentLoopRepeat")

            if (!bundle.containsKey("maxExcNumberInLoop")) {
                throw IllegalArgumentException(
                    "Required argument \"maxExcNumberInLoop\" is missing and does not have an android:defaultValue"
                )
            }
            val maxExcNumberInLoop = bundle.getInt("maxExcNumberInLoop")

            if (!bundle.containsKey("sumOfExerciseReps")) {
                throw IllegalArgumentException(
                    "Required argument \"sumOfExerciseReps\" is missing and does not have an android:defaultValue"
                )
            }
            val sumOfExerciseReps = bundle.getInt("sumOfExerciseReps")

            return IntervalSettingFragmentArgs(interval, parentLoopRepeat, maxExcNumberInLoop, sumOfExerciseReps)
        }
    }
}
