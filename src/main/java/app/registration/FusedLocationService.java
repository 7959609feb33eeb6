/*
 * Binder interface to the fused location service. It covers last-known-location queries, update
 * and request registration, and mock mode, and LocationClientController calls it through a service
 * supplier.
 */
package app.registration;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationService extends IInterface {
    @Deprecated
    Location getLastLocation();

    Location getLastLocationForProvider(String provider);

    void requestUpdates(com.google.android.gms.internal.location.zzo update) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;

    void setRequest(com.google.android.gms.internal.location.zzbf request) throws RemoteException;
}
