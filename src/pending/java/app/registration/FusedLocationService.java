package app.registration;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationService extends IInterface {
    @Deprecated
    Location getLastLocation();

    Location getLastLocationForProvider(String provider);

    void requestUpdates(ListenerAnalyticsResponseIdentityClosure update) throws RemoteException;

    void setMockMode(boolean enabled) throws RemoteException;

    void setRequest(LifecycleV2ExtensionClosure request) throws RemoteException;
}
