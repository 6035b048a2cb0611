/*
 * Rebuilds the long-text editor's arguments from a navigation Bundle, where maxChar is required
 * and input is optional.
 */
package inputdescription

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The long-text editor's arguments: the character limit and the text to start from.
 */
data class InputDescriptionArgs(
    val maxChar: Int,
    val input: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputDescriptionArgs {
            bundle.classLoader = InputDescriptionArgs::class.java.classLoader
            // A missing maxChar throws here instead of falling back to the 0 that getInt would
            // return.
            if (!bundle.containsKey("maxChar")) {
                throw IllegalArgumentException("Required argument \"maxChar\" is missing and does not have an android:defaultValue")
            }
            // An absent key gives null, and so does a key that is present but holds null.
            val input = if (bundle.containsKey("input")) bundle.getString("input") else null
            return InputDescriptionArgs(bundle.getInt("maxChar"), input)
        }
    }
}
