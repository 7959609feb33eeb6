/*
 * Proxy for StringProvider that only binds a binder to its descriptor through ProxyBase. It
 * defines no calls.
 */
package app.registration;

import android.os.IBinder;

public final class StringProviderProxy extends ProxyBase implements StringProvider {
    StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
