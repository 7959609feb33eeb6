/*
 * Binder interface for loading and creating modules by artifact ID. Each call passes the requester
 * as an ObjectWrapper and returns either an int or another ObjectWrapper. Any call may throw
 * RemoteException if the remote process fails.
 */
package app.registration;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoader extends IInterface {
    int loadFlag(ObjectWrapper requester, String artifactId, boolean isolate) throws RemoteException;

    ObjectWrapper loadModule(ObjectWrapper requester, String artifactId, int minVersion) throws RemoteException;

    ObjectWrapper loadModuleWithTimeout(ObjectWrapper requester, String artifactId, boolean isolate, long timeoutMs) throws RemoteException;

    int getVersion() throws RemoteException;

    int checkVersion(ObjectWrapper requester, String artifactId, boolean isolate) throws RemoteException;

    ObjectWrapper createModule(ObjectWrapper requester, String artifactId, int minVersion) throws RemoteException;

    /**
     * Adds a second ObjectWrapper with extra parameters to the createModule arguments.
     */
    ObjectWrapper createModuleWithExtra(ObjectWrapper requester, String artifactId, int minVersion, ObjectWrapper extraParams) throws RemoteException;
}
