package k3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the ringtone list: the RingtoneManager type to list, the name of the sound chosen
 * so far, and a tag the result carries back to tell which field it is for.
 */
data class RingtoneListFragmentArgs(
    val ringtoneType: Int,
    val selectedRingtoneName: String? = null,
    val viewTag: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ringtoneType", ringtoneType)
        result.putString("selectedRingtoneName", selectedRingtoneName)
        result.putString("viewTag", viewTag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RingtoneListFragmentArgs {
            bundle.classLoader = RingtoneListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("ringtoneType")) {
                throw IllegalArgumentException("Required argument \"ringtoneType\" is missing and does not have an android:defaultValue")
            }
            return RingtoneListFragmentArgs(
                bundle.getInt("ringtoneType"),
                bundle.getString("selectedRingtoneName"),
                bundle.getString("viewTag")
            )
        }
    }
}
