/*
 * Wraps one LocationAvailability value so a ListenerHolder can hand it to a LocationCallback.
 * LocationCallbackHolder creates one for each availability event and passes it to the holder's
 * notifyListener.
 */
package app.registration;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class AvailabilityNotifier
        implements ListenerHolder.Notifier {
    final com.google.android.gms.location.LocationAvailability availability;

    @Override
    public final void notifyListener(Object obj) {
        ((com.google.android.gms.location.LocationCallback) obj).onLocationAvailability(availability);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    AvailabilityNotifier(LocationCallbackHolder holder,
            com.google.android.gms.location.LocationAvailability locationAvailability) {
        availability = locationAvailability;
    }
}
