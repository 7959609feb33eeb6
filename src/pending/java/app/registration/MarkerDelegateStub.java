package app.registration;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends ReadOnlyHolder implements MarkerDelegate {
    /**
     * Converts an IBinder into a MarkerDelegate. A null binder gives null, a local MarkerDelegate
     * registered for the marker descriptor is returned as is, and any other binder is wrapped in a
     * MarkerDelegateProxy.
     */
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        // The instanceof check also sends a local object of some other type down the proxy path
        // instead of failing on a cast.
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
