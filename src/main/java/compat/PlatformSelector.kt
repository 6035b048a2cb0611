package compat

import yc.b_2
import yc.c_2

/**
 * Picks an implementation by the Android SDK level found through reflection.
 * An unknown SDK level or API 34 and above gets [zc.a_2], anything older gets [b_2].
 */
open class PlatformSelector : qc.a_2() {
    final override fun b(): c_2 {
        val sdkInt = SdkVersion.sdkInt
        // Null is tested first, so an unknown level takes the newer path.
        return if (sdkInt == null || sdkInt >= 34) zc.a_2() else b_2()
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
