/*
 * Client side of the advertising-ID Binder interface. Each method takes a descriptor-stamped
 * request from BaseProxy, sends it under a fixed transaction code and decodes one value from the
 * reply.
 */
package app.registration;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BaseProxy implements AdvertisingIdService {
    AdvertisingIdServiceProxy(IBinder base) {
        super(base, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    /**
     * Sends transaction 2 with one int-encoded boolean argument and returns the reply's boolean,
     * where any nonzero int reads as true.
     */
    @Override
    public final boolean setOptedOut(boolean value) throws RemoteException {
        Parcel request = obtainRequestParcel();
        ParcelHelper.writeBoolean(request, true);
        Parcel response = transact(2, request);
        boolean result = ParcelHelper.readBoolean(response);
        // The reply is recycled only after its value is read, since BaseProxy.transact hands the
        // open reply to the caller.
        response.recycle();
        return result;
    }

    @Override
    public final boolean isOptedOut() throws RemoteException {
        Parcel response = transact(6, obtainRequestParcel());
        boolean result = ParcelHelper.readBoolean(response);
        response.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel response = transact(1, obtainRequestParcel());
        String id = response.readString();
        response.recycle();
        return id;
    }
}
