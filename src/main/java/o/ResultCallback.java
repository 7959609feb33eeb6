/*
 * Binder interface with one callback taking a key, a Bundle and a listener.
 */
package o;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onResult(final java.lang.String key, final android.os.Bundle bundle, final com.google.android.play.core.internal.ae listener);
}
