/*
 * Carries one LocationResult to a LocationCallback. LocationCallbackHolder creates one for each
 * result event, and the ListenerHolder calls notifyListener with the registered callback.
 */
package app.registration;

import com.google.android.gms.common.api.internal.ListenerHolder;

final class LocationResultNotifier
        implements ListenerHolder.Notifier {
    final com.google.android.gms.location.LocationResult result;

    @Override
    public final void notifyListener(Object obj) {
        ((com.google.android.gms.location.LocationCallback) obj).onLocationResult(result);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    LocationResultNotifier(LocationCallbackHolder holder,
            com.google.android.gms.location.LocationResult locationResult) {
        result = locationResult;
    }
}
