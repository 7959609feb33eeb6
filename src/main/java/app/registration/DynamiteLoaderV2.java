/*
 * Second module interface: both calls take a requester, an artifact ID, a minimum version and an
 * extra-parameters wrapper, and return an ObjectWrapper.
 */
package app.registration;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper loadModuleV2(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException;

    ObjectWrapper createModuleV2(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException;
}
