/*
 * Keeps client-side listener objects in three maps and talks to the connected FusedLocationService
 * through the ClientServiceSupplier. removeAllListeners sends a removal request for every stored
 * entry and then empties each map. The mock-mode flag records the last value sent, so
 * resetMockMode makes a remote call only when needed. Each query checks the connection before
 * fetching the service.
 */
package app.registration;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LocationClientController {
    private final Context context;
    private final Map<ListenerHolder.ListenerKey, LocationClientHolder> clientHolders;
    private final Map<ListenerHolder.ListenerKey<LocationCallbackListener>, LocationCallbackHolder> callbackHolders;
    private final Map<ListenerHolder.ListenerKey<LocationChangeListener>, LocationListenerCache> locationCaches;
    /**
     * Updated only after the remote setMockMode call returns, so a failed call leaves the old
     * value.
     */
    private boolean mockMode;
    private final ServiceSupplier<FusedLocationService> serviceWrapper;

    public LocationClientController(Context context, ServiceSupplier<FusedLocationService> stateManager) {
        locationCaches = new HashMap<ListenerHolder.ListenerKey<LocationChangeListener>, LocationListenerCache>();
        clientHolders = new HashMap<ListenerHolder.ListenerKey, LocationClientHolder>();
        callbackHolders = new HashMap<ListenerHolder.ListenerKey<LocationCallbackListener>, LocationCallbackHolder>();
        mockMode = false;
        this.context = context;
        serviceWrapper = stateManager;
    }

    /**
     * Maps are locked and drained one after another. A RemoteException stops the method, leaving
     * the current map and every later map uncleared.
     */
    public final void removeAllListeners() throws RemoteException {
        synchronized (locationCaches) {
            Iterator<LocationListenerCache> i = locationCaches.values().iterator();
            while (i.hasNext()) {
                LocationListenerCache cache = i.next();
                // Null values are skipped, but they are still removed by the clear below.
                if (cache != null) {
                    ((ClientServiceSupplier) serviceWrapper).getService().setRequest(LifecycleV2ExtensionClosure.forRemoval(cache, null));
                }
            }
            // Clearing after the loop avoids modifying the map while its iterator is in use.
            locationCaches.clear();
        }
        synchronized (callbackHolders) {
            Iterator<LocationCallbackHolder> i = callbackHolders.values().iterator();
            while (i.hasNext()) {
                LocationCallbackHolder callbackHolder = i.next();
                if (callbackHolder != null) {
                    ((ClientServiceSupplier) serviceWrapper).getService().setRequest(LifecycleV2ExtensionClosure.forRemoval(callbackHolder, null));
                }
            }
            callbackHolders.clear();
        }
        synchronized (clientHolders) {
            Iterator<LocationClientHolder> i = clientHolders.values().iterator();
            while (i.hasNext()) {
                LocationClientHolder clientHolder = i.next();
                if (clientHolder != null) {
                    ((ClientServiceSupplier) serviceWrapper).getService().requestUpdates(new ListenerAnalyticsResponseIdentityClosure(2, null, clientHolder, null));
                }
            }
            clientHolders.clear();
        }
    }

    public final void setMockMode(boolean mockMode) throws RemoteException {
        ((ClientServiceSupplier) serviceWrapper).client.checkConnected();
        ((ClientServiceSupplier) serviceWrapper).getService().setMockMode(mockMode);
        // Set last so the flag reflects only a value the service accepted.
        this.mockMode = mockMode;
    }

    public final void resetMockMode() throws RemoteException {
        // When mock mode was never turned on here, this returns without a remote call.
        if (mockMode) {
            setMockMode(false);
        }
    }

    public final Location getLastLocationForProvider(String provider) {
        ((ClientServiceSupplier) serviceWrapper).client.checkConnected();
        // checkConnected runs first so a disconnected client fails before getService is reached.
        return ((ClientServiceSupplier) serviceWrapper).getService().getLastLocationForProvider(provider);
    }


   @Deprecated
   public final Location getLastLocation() {
       ((ClientServiceSupplier) serviceWrapper).client.checkConnected();
       return ((ClientServiceSupplier) serviceWrapper).getService().getLastLocation();
    }
}
