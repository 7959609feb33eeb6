/*
 * Service client that delegates location queries to a LocationClientController built on the
 * inherited serviceSupplier. On disconnect it removes remote listeners and turns off mock mode
 * before the base disconnect runs. Both steps run while holding the controller's monitor.
 */
package app.registration;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

public final class LocationClientImpl extends BaseServiceClient {
    private final LocationClientController locationController;

    public LocationClientImpl(Context context, Looper looper, ClientCallbacks.ConnectionCallback connectionCallback, ClientCallbacks.FailureCallback failureCallback, String clientName, ClientSettings settings) {
        super(context, looper, connectionCallback, failureCallback, clientName, settings);
        // The controller shares this client's serviceSupplier, so its calls reach the same bound
        // service.
        locationController = new LocationClientController(context, serviceSupplier);
    }

    // Uses the provider-specific call only when the service supports it.
    public final Location getLastLocation(String provider) {
        if (FeatureUtils.isFeatureAvailable(getAvailableFeatures(), LocationFeatures.LAST_LOCATION_BY_PROVIDER)) {
            return locationController.getLastLocationForProvider(provider);
        }
        return locationController.getLastLocation();
    }

    @Override
    public final boolean requiresService() {
        return true;
    }

    @Override
    public final void disconnect() {
        // Locking the controller keeps cleanup from interleaving with other code that synchronizes
        // on it.
        synchronized (locationController) {
            if (isConnected()) {
                try {
                    locationController.removeAllListeners();
                    locationController.resetMockMode();
                } catch (Exception e) {
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.disconnect();
        }
    }
}
