/*
 * Decides whether the installed Play Store package meets a fixed minimum version code for Install
 * Referrer use. A null lookup result or any exception during the version lookup logs a warning and
 * yields false, so callers see only true or false.
 */
package app.measurement;

import f6.b_2;
import f6.c_2;

public final class PlayStoreChecker {
    public final MeasurementContext measurement;

    public PlayStoreChecker(MeasurementSystem system) {
        this.measurement = system.context;
    }

    public final boolean isPlayStoreCompatible() {
        boolean compatible = false;
        try {
            b_2 packageManager = c_2.a(this.measurement.app);
            if (packageManager == null) {
                this.measurement.getLogger().warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            int versionCode = packageManager.b("com.android.vending", 128).versionCode;
            int minVersionCode = 80837300;
            // A version equal to the minimum counts as compatible.
            if (versionCode >= minVersionCode) {
                compatible = true;
            }
            return compatible;
        }
        catch (Exception exception) {
            this.measurement.getLogger().warning.logWithValue("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
    }
}
