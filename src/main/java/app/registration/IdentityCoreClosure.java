/*
 * Turns an IBinder into an AdvertisingIdService through its static asInterface helper.
 */
package app.registration;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IdentityCoreClosure extends GenericBinder implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process object registered under the descriptor is returned directly; otherwise
        // calls go through a new AdvertisingIdServiceProxy. A null binder yields null.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (iface instanceof AdvertisingIdService) {
            return (AdvertisingIdService) iface;
        }
        return new AdvertisingIdServiceProxy(binder);
    }
}
