package app.registration;

import android.location.Location;

final class LocationNotifier
        implements ListenerHolder.Notifier {
    final Location location;

    @Override
    public final void deliver(Object obj) {
        ((LocationChangeListener) obj).onLocationChanged(location);
    }

    @Override
    public final void onCleared() {
    }

    LocationNotifier(LocationListenerCache cache,
            Location location) {
        this.location = location;
    }
}
