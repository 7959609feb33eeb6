package app.registration;

import android.location.Location;

final class LocationListenerCache
        extends BaseLocationListenerCache {
    private ListenerHolder<LocationChangeListener> listener;

    @Override
    public final void handleLocationChanged(Location location) {
        synchronized (this) {
            listener.notifyListener(new LocationNotifier(this, location));
        }
    }

}
