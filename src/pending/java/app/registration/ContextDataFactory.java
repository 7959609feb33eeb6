/*
 * Builds a TelemetryServiceClient from the given context, looper, target and callbacks, and casts
 * the options object to Options.Empty, which throws ClassCastException for any other type.
 */
package app.registration;

import android.content.Context;
import android.os.Looper;

final class ContextDataFactory extends AssuranceListenerHubWildcard.ClientBuilder {
    @Override
    public final AssuranceListenerHubWildcard.Client buildClient(Context context, Looper looper, ClientTarget clientTarget, Object obj, AssuranceSessionCallbacks assuranceSessionCallbacks, AssuranceSocketListener assuranceSocketListener) {
        AssuranceListenerHubWildcard.Options.Empty options = (AssuranceListenerHubWildcard.Options.Empty) obj;
        return new TelemetryServiceClient(context, looper, clientTarget, assuranceSessionCallbacks, assuranceSocketListener);
    }
}
