package app.db;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.DragHelper;

/**
 * Library code that R8 had merged into RegisterRunnable: Room's multi-instance invalidation client
 * registering its callback (kind 0) and Material's side sheet settle step (default). Both use the
 * libraries' private members and the app builds neither, so this stays out of the build, kept as
 * the first commit wrote it. kind and target are RegisterRunnable's fields.
 */
public final class RegisterRunnableLibraryParts {

    public final void run() {
        switch (this.kind) {
            case 0:
                InvalidationClient this$0 = (InvalidationClient) this.target;
                r4.h_2.h(this$0, "this$0");
                try {
                    InvalidationService service = this$0.service;
                    // With no service, nothing is registered and clientId stays unchanged.
                    if (service != null) {
                        // clientId is stored first, so tables are registered with the tracker only
                        // after the service accepts the callback.
                        this$0.clientId = service.registerCallback(this$0.callback, this$0.name);
                        this$0.tracker.register(this$0.getTables());
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    // Remote failures are logged, not thrown, and tracker registration is skipped
                    // with them.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
            default:
                SideSheetBehavior.c_2 this$02 = (SideSheetBehavior.c_2) this.target;
                // b is cleared first on every run.
                this$02.b = false;
                DragHelper dragHelper = this$02.this$0.i;
                // While dragHelper is still settling, a is called again with the same value. s is
                // called only once settling has ended and h is 2.
                if (dragHelper != null && dragHelper.isSettling()) {
                    this$02.a(this$02.a);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = this$02.this$0;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(this$02.a);
                    return;
                }
                return;
        }
    }
}
