package app.registration;

final class LocationCallbackHolder
        extends BaseLocationCallbackHolder {
    private ListenerHolder<LocationCallbackListener> listener;

    @Override
    public final void handleLocationAvailability(com.google.android.gms.location.LocationAvailability locationAvailability) {
        listener.notifyListener(new AvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void handleLocationResult(com.google.android.gms.location.LocationResult locationResult) {
        listener.notifyListener(new LocationResultNotifier(this, locationResult));
    }
}
