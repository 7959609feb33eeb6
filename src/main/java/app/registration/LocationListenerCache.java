/*
 * Forwards each location change to a LocationListener through its ListenerHolder, wrapped in a
 * LocationNotifier. The hand-off runs under this object's monitor, so concurrent changes reach the
 * holder one at a time.
 */
package app.registration;

import com.google.android.gms.common.api.internal.ListenerHolder;

import android.location.Location;

final class LocationListenerCache
        extends com.google.android.gms.location.zzy {
    private ListenerHolder<com.google.android.gms.location.LocationListener> listener;

    LocationListenerCache(ListenerHolder<com.google.android.gms.location.LocationListener> listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        synchronized (this) {
            listener.notifyListener(new LocationNotifier(this, location));
        }
    }

}
