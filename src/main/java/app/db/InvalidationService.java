/*
 * Defines a Binder interface through which clients register a table-invalidation callback,
 * unregister it and broadcast changed table names, with a stub for the serving side and a proxy
 * for callers. The proxy and onTransact must agree on each call's code and argument order: 1 is
 * register (callback, name, returns an int client id), 2 is unregister (callback, client id) and 3
 * is broadcast (client id, table names). Register and unregister wait for a reply and rethrow any
 * remote exception; broadcast is one-way. Callbacks cross as strong binders and become callback
 * objects again through the callback stub's asInterface.
 */
package app.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public interface InvalidationService extends IInterface {
    public abstract class InvalidationServiceStub extends Binder implements InvalidationService {
        public static final int defaultCode = 0;

        public static final class InvalidationServiceProxy implements InvalidationService {
            public IBinder remote;

            public InvalidationServiceProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // One-way transaction: no reply parcel, and the call returns without waiting
                    // for the service to process the broadcast.
                    this.remote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final int registerCallback(InvalidationCallback invalidationCallback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(invalidationCallback);
                    data.writeString(name);
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the remote side before the
                    // client id is read; this is why the stub writes writeNoException ahead of the
                    // int.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(InvalidationCallback invalidationCallback, int clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(invalidationCallback);
                    data.writeInt(clientId);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public InvalidationServiceStub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
            if (code == 1) {
                // Arguments are read in exactly the order registerCallback wrote them, callback
                // binder first and then the name; any other order would misparse the parcel.
                int clientId = registerCallback(InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(clientId);
            } else {
                // Code 2 falls through to the unregister call below, and any code other than 1, 2
                // or 3 goes to the base Binder handling.
                if (code != 2) {
                    if (code != 3) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // The broadcast returns at once without writing to reply, since the proxy
                    // sends it one-way with no reply parcel.
                    broadcastInvalidation(data.readInt(), data.createStringArray());
                    return true;
                }
                unregisterCallback(InvalidationCallback.InvalidationCallbackStub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
            }
            return true;
        }
    }

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(InvalidationCallback invalidationCallback, String name) throws RemoteException;

    void unregisterCallback(InvalidationCallback invalidationCallback, int clientId) throws RemoteException;
}
