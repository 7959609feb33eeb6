/*
 * Wraps a RemoteEventListener so that AppMeasurement can deliver events to it. Each call's origin,
 * name, bundle and timestamp are passed through in the same order.
 */
package app.registration;

import android.os.Bundle;
import android.os.RemoteException;

final class EventListenerAdapter implements com.google.android.gms.measurement.AppMeasurement.setContentView {
    private final RemoteEventListener activity;

    EventListenerAdapter(AppMeasurementBridge measurementBridge, RemoteEventListener formActivity) {
        this.activity = formActivity;
    }

    @Override
    public final void IconCompatParcelizer(String str, String str2, Bundle bundle, long j) {
        try {
            this.activity.onEvent(str, str2, bundle, j);
        } catch (RemoteException e) {
            // A failed remote call is rethrown unchecked, with the RemoteException kept as the
            // cause.
            throw new IllegalStateException(e);
        }
    }
}
