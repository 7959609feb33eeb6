/*
 * Shared base for Binder proxies. It holds the remote binder and an interface descriptor, and
 * starts each request parcel with that descriptor. Subclasses call newRequestParcel, write their
 * arguments, and then pass the parcel to transactForReply or transactVoid. Both of those methods
 * recycle the request parcel.
 */
package app.registration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    private final IBinder binder;
    private final java.lang.String descriptor;

    public ProxyBase(IBinder iBinder, java.lang.String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving stub check that the call targets the interface it
        // expects.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // The caller owns the returned reply and has to recycle it.
    public final Parcel transactForReply(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the remote side to fill the reply.
            this.binder.transact(code, parcel, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply, so
            // remote failures surface in the caller.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply is recycled before rethrowing, so ownership passes to the
            // caller only on success.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final void transactVoid(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            // Both parcels are recycled whether the call succeeds or throws.
            reply.recycle();
        }
    }
}
