/*
 * Binder client base that stamps requests with its descriptor and sends them blocking, either
 * returning the reply for decoding or discarding it.
 */
package app.registration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ResponseProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public ResponseProxyBase(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * The request is always recycled. On success the reply comes back open and the caller must
     * recycle it. If transact or readException throws, the reply is recycled before the exception
     * is rethrown.
     */
    public final Parcel transactAndReadReply(int transactionCode, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, response, 0);
            response.readException();
            return response;
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * Sends with flags 0 and waits for the reply, rethrowing any remote exception, then recycles
     * both parcels; no result is read.
     */
    public final void transactOneWay(int transactionCode, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(transactionCode, request, response, 0);
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }
}
