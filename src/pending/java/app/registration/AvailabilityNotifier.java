package app.registration;

final class AvailabilityNotifier
        implements ListenerHolder.Notifier {
    final com.google.android.gms.location.LocationAvailability availability;

    @Override
    public final void deliver(Object obj) {
        ((LocationCallbackListener) obj).onLocationAvailability(availability);
    }

    @Override
    public final void onCleared() {
    }

    AvailabilityNotifier(LocationCallbackHolder holder,
            com.google.android.gms.location.LocationAvailability locationAvailability) {
        availability = locationAvailability;
    }
}
