/*
 * Binder proxy for the fused location provider callback interface. It passes the binder and its
 * descriptor string to BaseProxy.
 */
package app.registration;

import android.os.IBinder;

public final class LocationCallbackProxy extends BaseProxy implements FusedLocationProviderCallback {

    LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
