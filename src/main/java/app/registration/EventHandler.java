/*
 * Declares a Binder-callable handler that receives events with an origin, name, Bundle of
 * parameters and timestamp, and reports a count.
 */
package app.registration;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventHandler extends IInterface {
    int getCount() throws RemoteException;

    void onEvent(java.lang.String origin, java.lang.String name, Bundle params, long timestamp) throws RemoteException;
}
