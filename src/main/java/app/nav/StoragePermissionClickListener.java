/*
 * On click, opens the fragment's file picker. Only on API 23 to 29, and only when read-storage
 * permission is missing, does it request that permission first.
 */
package app.nav;

import android.os.Build;
import android.view.View;

import co.garnobex.aion.ui.fragment.entityOption.FragmentEntityOptions;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final FragmentEntityOptions fragment;

    @Override
    public final void onClick(final View view) {
        final FragmentEntityOptions fragment = this.fragment;
        final int sdk_INT = Build.VERSION.SDK_INT;
        // Outside 23 to 29 the picker opens without a runtime request.
        if (sdk_INT >= 23 && sdk_INT <= 29) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (fragment.requireActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                fragment.openFilePicker();
            }
            else {
                // The view-model flag is set before the launcher starts the permission request.
                fragment.getViewModel().setCaptureInProgress(true);
                fragment.cameraLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        else {
            fragment.openFilePicker();
        }
    }

    public StoragePermissionClickListener(final FragmentEntityOptions fragment) {
        this.fragment = fragment;
    }
}
