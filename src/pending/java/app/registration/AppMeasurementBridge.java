/*
 * Adapts an AppMeasurement instance to MeasurementBridgeBase. Event logging and user-property
 * reads are forwarded straight to the measurement object, while listeners and callbacks are first
 * wrapped in adapter objects and then registered.
 */
package app.registration;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

final class AppMeasurementBridge extends MeasurementBridgeBase {
    private final AppMeasurement measurement;

    AppMeasurementBridge(AppMeasurement appMeasurement) {
        this.measurement = appMeasurement;
    }

    @Override
    public final void logEvent(String name, String code, Bundle params, long timestamp) {
        this.measurement.RemoteActionCompatParcelizer(name, code, params, timestamp);
    }

    @Override
    public final Map<String, Object> getUserProperties() {
        // Passes true to the measurement call and returns its map unchanged.
        return this.measurement.RemoteActionCompatParcelizer(true);
    }

    @Override
    public final void registerEventListener(RemoteEventListener listener) {
        // The adapter rethrows a RemoteException raised by the listener as an
        // IllegalStateException.
        this.measurement.setContentView(new EventListenerAdapter(this, listener));
    }

    @Override
    public final void registerEventCallback(RemoteEventCallback callback) {
        this.measurement.read(new EventCallbackAdapter(this, callback));
    }
}
