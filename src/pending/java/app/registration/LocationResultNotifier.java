package app.registration;

final class LocationResultNotifier
        implements ListenerHolder.Notifier {
    final com.google.android.gms.location.LocationResult result;

    @Override
    public final void deliver(Object obj) {
        ((LocationCallbackListener) obj).onLocationResult(result);
    }

    @Override
    public final void onCleared() {
    }

    LocationResultNotifier(LocationCallbackHolder holder,
            com.google.android.gms.location.LocationResult locationResult) {
        result = locationResult;
    }
}
