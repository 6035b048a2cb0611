@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compat

import kotlin.random.FallbackThreadLocalRandom as b_2
import kotlin.random.Random as c_2

/**
 * Picks an implementation by the Android SDK level found through reflection.
 * An unknown SDK level or API 34 and above gets [zc.a_2], anything older gets [b_2].
 */
internal open class PlatformSelector : kotlin.internal.jdk7.JDK7PlatformImplementations() {
    final override fun defaultPlatformRandom(): c_2 {
        val sdkInt = SdkVersion.sdkInt
        // Null is tested first, so an unknown level takes the newer path.
        return if (sdkInt == null || sdkInt >= 34) kotlin.random.jdk8.PlatformThreadLocalRandom() else b_2()
    }

    object SdkVersion {
        // Null when not running on Android or when the reported level is not positive
        @JvmField
        val sdkInt: Int? = try {
            // The '$' is escaped in the string because the nested class's binary name uses it.
            val buildClass = Class.forName("android.os.Build\$VERSION")
            buildClass.getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
