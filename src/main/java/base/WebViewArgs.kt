/*
 * Reads the required url from a navigation Bundle; fromBundle throws IllegalArgumentException when
 * the key is missing or holds null, so an instance never carries a null url.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * WebViewFragment's navigation argument: the page to load. url is required and non-null.
 */
data class WebViewArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return WebViewArgs(__url)
        }
    }
}
