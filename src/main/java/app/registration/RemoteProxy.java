/*
 * Binder client helper that builds descriptor-stamped requests and sends them either blocking or
 * one-way, recycling every parcel it obtains or is given.
 */
package app.registration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public RemoteProxy(IBinder binderObject, String interfaceDescriptor) {
        binder = binderObject;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Waits for the reply only so readException can surface a remote exception. Both parcels are
     * recycled whether or not it throws, so no result can be read.
     */
    public final void transactAndWait(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneWay(int transactionCode, Parcel data) {
        try {
            try {
                // Flag 1 is Binder's one-way flag, so no reply parcel is passed and the call does
                // not wait for the remote side.
                binder.transact(transactionCode, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // A checked RemoteException from transact escapes unchanged even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
