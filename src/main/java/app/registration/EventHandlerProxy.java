/*
 * Client-side Binder proxy for EventHandler. Each method gets a request parcel from ProxyBase,
 * writes its arguments in a fixed order and sends it under a transaction code: 1 for onEvent and 2
 * for getCount.
 */
package app.registration;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends ProxyBase implements EventHandler {
    EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(java.lang.String origin, java.lang.String name, Bundle params, long timestamp)
            throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        // The write order (origin, name, params, timestamp) must match what the receiving side
        // reads, so reordering these lines breaks decoding.
        newRequestParcel.writeString(origin);
        newRequestParcel.writeString(name);
        com.google.android.gms.internal.measurement.zzd.zza(newRequestParcel, params);
        newRequestParcel.writeLong(timestamp);
        // transactVoid recycles the request parcel, so it must not be used after this call.
        transactVoid(1, newRequestParcel);
    }

    @Override
    public final int getCount() throws RemoteException {
        // transactForReply has already recycled the request. This method owns the reply and
        // recycles it after reading the single int.
        Parcel transactForReply = transactForReply(2, newRequestParcel());
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
