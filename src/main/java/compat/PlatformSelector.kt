@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compat

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

/**
 * Picks an implementation by the Android SDK level found through reflection.
 * An unknown SDK level or API 34 and above gets [kotlin.random.jdk8.PlatformThreadLocalRandom], anything older gets [FallbackThreadLocalRandom].
 */
internal open class PlatformSelector : kotlin.internal.jdk7.JDK7PlatformImplementations() {
    final override fun defaultPlatformRandom(): Random {
        val sdkInt = SdkVersion.sdkInt
        // Null is tested first, so an unknown level takes the newer path.
        return if (sdkInt == null || sdkInt >= 34) kotlin.random.jdk8.PlatformThreadLocalRandom() else FallbackThreadLocalRandom()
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
