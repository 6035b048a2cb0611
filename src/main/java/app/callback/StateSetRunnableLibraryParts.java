package app.callback;

import app.workout.settings.SettingsCallbackAdapter;
import transport.UploadInitializer;

/**
 * Library code that R8 had merged into StateSetRunnable: datatransport's upload initializer running
 * its work through the guard (every kind but 0). datatransport is not served here, so this stays
 * out of the build, kept as the first commit wrote it. target is StateSetRunnable's field.
 */
public final class StateSetRunnableLibraryParts {

    public final void runOtherKinds() {
            UploadInitializer initializer = (UploadInitializer) this.target;
            initializer.guard.runGuarded(new SettingsCallbackAdapter(initializer));
    }
}
