package app.db;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Kind 0 registers the invalidation callback with the service. Every other kind continues a side
 * sheet settle step.
 */
public final class RegisterRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                // Both kinds belonged to libraries' own runnables (Room invalidation, a side sheet
                // settle); the app posts none of them.
                return;
        }
    }

    public RegisterRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
