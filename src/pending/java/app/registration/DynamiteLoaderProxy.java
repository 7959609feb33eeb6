/*
 * Client proxy for the module loader Binder interface. Each call writes its arguments into a
 * descriptor-stamped request in a fixed order. It sends the request blocking under its own
 * transaction code from 2 to 8 and decodes one int or one binder from the reply. Arguments must be
 * written in the order the remote side reads them, because a parcel carries no field names. Every
 * reply is recycled here after its single value is read.
 */
package app.registration;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends ResponseProxyBase implements DynamiteLoader {
    DynamiteLoaderProxy(IBinder base) {
        super(base, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 2 writes the requester, the artifact ID and the minimum version, then wraps the
     * returned strong binder as an ObjectWrapper.
     */
    @Override
    public final ObjectWrapper loadModule(ObjectWrapper requester, String artifactId, int minVersion) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        request.writeInt(minVersion);
        Parcel response = transactAndReadReply(2, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Transaction 3 writes the isolate flag where loadModule writes the version, and returns the
     * raw int from the reply.
     */
    @Override
    public final int checkVersion(ObjectWrapper requester, String artifactId, boolean isolate) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        ParcelUtils.writeBoolean(request, isolate);
        Parcel response = transactAndReadReply(3, request);
        int version = response.readInt();
        response.recycle();
        return version;
    }

    /**
     * Same argument layout as loadModule, but sent as transaction 4.
     */
    @Override
    public final ObjectWrapper createModule(ObjectWrapper requester, String artifactId, int minVersion) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        request.writeInt(minVersion);
        Parcel response = transactAndReadReply(4, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Same layout as checkVersion, sent as transaction 5, returning the reply's int.
     */
    @Override
    public final int loadFlag(ObjectWrapper requester, String artifactId, boolean isolate) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        ParcelUtils.writeBoolean(request, isolate);
        Parcel response = transactAndReadReply(5, request);
        int flag = response.readInt();
        response.recycle();
        return flag;
    }

    /**
     * Transaction 6 sends only the interface token and reads one int back.
     */
    @Override
    public final int getVersion() throws RemoteException {
        Parcel response = transactAndReadReply(6, newRequestParcel());
        int version = response.readInt();
        response.recycle();
        return version;
    }

    /**
     * Transaction 7 appends the timeout as a long after the isolate flag.
     */
    @Override
    public final ObjectWrapper loadModuleWithTimeout(ObjectWrapper requester, String artifactId, boolean isolate, long timeoutMs) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        ParcelUtils.writeBoolean(request, isolate);
        request.writeLong(timeoutMs);
        Parcel response = transactAndReadReply(7, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }

    /**
     * Transaction 8 appends a second wrapper with extra parameters after the minimum version.
     */
    @Override
    public final ObjectWrapper createModuleWithExtra(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException {
        Parcel request = newRequestParcel();
        ParcelUtils.writeWrapper(request, requester);
        request.writeString(artifactId);
        request.writeInt(minVersion);
        ParcelUtils.writeWrapper(request, extraParams);
        Parcel response = transactAndReadReply(8, request);
        ObjectWrapper result = ObjectWrapper.Stub.asInterface(response.readStrongBinder());
        response.recycle();
        return result;
    }
}
