/*
 * Runs the backup export or import after a PermissionX request, choosing by mode: 0 exports, any
 * other value imports, and a refusal does nothing.
 */
package app.settings.backup;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionCallback implements RequestCallback {
    public final AppSettingFragment fragment;
    public final int mode;

    public PermissionCallback(int mode, AppSettingFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean granted, List accepted, List denied) {
        // The accepted and denied lists are not read; only the overall flag decides.
        if (granted) {
            if (this.mode == 0) {
                this.fragment.exportBackup();
            } else {
                this.fragment.importBackup();
            }
        }
    }
}
