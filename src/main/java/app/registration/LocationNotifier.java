/*
 * Carries one Location to a LocationListener. LocationListenerCache builds one for each change,
 * and the ListenerHolder later calls notifyListener with the listener.
 */
package app.registration;

import com.google.android.gms.common.api.internal.ListenerHolder;

import android.location.Location;

final class LocationNotifier
        implements ListenerHolder.Notifier {
    final Location location;

    @Override
    public final void notifyListener(Object obj) {
        ((com.google.android.gms.location.LocationListener) obj).onLocationChanged(location);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    LocationNotifier(LocationListenerCache cache,
            Location location) {
        this.location = location;
    }
}
