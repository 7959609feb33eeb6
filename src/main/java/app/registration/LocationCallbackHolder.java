/*
 * Adapts zzv's availability and result callbacks into ListenerHolder notifications for a
 * LocationCallback. Each event is wrapped in a new AvailabilityNotifier or LocationResultNotifier,
 * and the holder decides how and when the wrapped callback runs.
 */
package app.registration;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class LocationCallbackHolder
        extends com.google.android.gms.location.zzv {
    /**
     * This is the only route to the app's callback; both event methods go through it.
     */
    private ListenerHolder<com.google.android.gms.location.LocationCallback> listener;

    LocationCallbackHolder(ListenerHolder<com.google.android.gms.location.LocationCallback> listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationAvailability(com.google.android.gms.location.LocationAvailability locationAvailability) {
        listener.notifyListener(new AvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
        listener.notifyListener(new LocationResultNotifier(this, locationResult));
    }
}
