/*
 * Binder base class that registers itself under the given descriptor and routes each incoming
 * transaction to dispatchTransaction. Subclasses override dispatchTransaction to decode their own
 * codes.
 */
package app.registration;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class FusedLocationServiceStub extends Binder implements IInterface {
    public FusedLocationServiceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The base version throws a NullPointerException, so every subclass that receives
        // transactions must override it.
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself.
        if (code > 0xFFFFFF) {
            // If Binder does not claim the system code, the transaction still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Application codes must carry this stub's interface token; a mismatch makes
            // enforceInterface throw before any dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
