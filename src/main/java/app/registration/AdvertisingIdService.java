/*
 * Declares a Binder interface with three remote calls that read an ID string, read a boolean
 * opt-out flag and set it, each able to throw RemoteException.
 */
package app.registration;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isOptedOut() throws RemoteException;

    boolean setOptedOut(boolean optOutFlag) throws RemoteException;
}
