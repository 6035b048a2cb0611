package app.settings.backup;

import co.garnobex.aion.ui.fragment.appSettings.AppSettingFragment;

import java.util.List;

public final class PermissionCallback implements eb.a_2 {
    public final AppSettingFragment fragment;
    public final int mode;

    public PermissionCallback(int mode, AppSettingFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void a(boolean granted, List accepted, List denied) {
        // Mode 0 exports and any other mode imports. Nothing runs when permission is refused.
        if (granted) {
            if (this.mode == 0) {
                this.fragment.exportBackup();
            } else {
                this.fragment.importBackup();
            }
        }
    }
}
