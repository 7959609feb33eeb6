/*
 * Client proxy for the second module loader interface, whose two calls share one request layout
 * and differ only in transaction code, 2 or 3.
 */
package app.registration;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends ResponseProxyBase implements DynamiteLoaderV2 {
    DynamiteLoaderV2Proxy(IBinder base) {
        super(base, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Writes the requester, the artifact ID, the minimum version and the extra-parameters wrapper
     * in that order, which the remote side must read identically. It then wraps the reply's strong
     * binder as an ObjectWrapper and recycles the reply.
     */
    @Override
    public final ObjectWrapper loadModuleV2(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        request.writeInt(minVersion);
        ParcelUtils.writeWrapper(request, extraParams);
        Parcel response = transactAndReadReply(2, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Identical to loadModuleV2 except that it is sent as transaction 3.
     */
    @Override
    public final ObjectWrapper createModuleV2(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        request.writeInt(minVersion);
        ParcelUtils.writeWrapper(request, extraParams);
        Parcel response = transactAndReadReply(3, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }
}
