/*
 * Binder interface with three methods that each take one boolean flag and may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface StateCallback extends IInterface {
    void setReady(boolean v) throws RemoteException;

    void setPaused(boolean v) throws RemoteException;

    void setStopped(boolean v) throws RemoteException;
}
