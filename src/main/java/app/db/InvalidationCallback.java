/*
 * Defines a one-method Binder interface that tells a client which tables changed, with a stub for
 * the receiving side and a proxy for callers. A caller holding an IBinder goes through
 * asInterface, which returns the in-process object directly or wraps the binder in the proxy. The
 * proxy writes the descriptor and the table names into a parcel and sends transaction 1. The
 * stub's onTransact checks the descriptor, reads the names back in the same order and calls
 * onTablesInvalidated.
 */
package app.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    public abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {

        public static final class InvalidationCallbackProxy implements InvalidationCallback {
            public IBinder remote;

            public InvalidationCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onTablesInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait for the callback to run.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public InvalidationCallbackStub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static InvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // When queryLocalInterface finds nothing, as for a binder from another process, or
            // finds an object of another type, the binder is wrapped in a proxy.
            return (localInterface == null || !(localInterface instanceof InvalidationCallback)) ? new InvalidationCallbackProxy(binder) : (InvalidationCallback) localInterface;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes 1 through 16777215 must carry the descriptor; the code handled just below
            // lies above that range and is answered with the descriptor itself.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            String[] tables = data.createStringArray();
            onTablesInvalidated(tables);
            return true;
        }
    }

    void onTablesInvalidated(String[] tables) throws RemoteException;
}
