/*
 * Base for Binder client proxies: it builds request parcels stamped with the interface descriptor
 * and runs blocking transactions whose replies subclasses decode.
 */
package app.registration;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Flags 0 make the call wait for the reply, and readException rethrows any exception the
     * remote side wrote. The request is always recycled. On success the reply is returned open and
     * the caller must recycle it; if anything throws, it is recycled here first.
     */
    protected final Parcel transact(int transactionCode, Parcel request) throws RemoteException {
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
}
