/*
 * Client for the client-telemetry service named by the descriptor string. It supplies the service
 * descriptor, the start action, the API features and the minimum version to
 * ConfigurationDownloader, and it turns the bound binder into a service interface.
 */
package app.registration;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ConfigurationDownloader {
    @Override
    public final Feature[] getApiFeatures() {
        return IdentityHitsDatabase.TELEMETRY_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so this returns null.
        if (iBinder == null) {
            return null;
        }
        // A local implementation of the same descriptor is used directly when it is a
        // ConfigurationListenerRequestIdentity. Otherwise the binder is wrapped in a
        // ConfigurationListenerBootEvent.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ConfigurationListenerRequestIdentity) {
            return (ConfigurationListenerRequestIdentity) queryLocalInterface;
        }
        return new ConfigurationListenerBootEvent(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinimumVersion() {
        return 203390000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or the local lookup would
        // never succeed.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final boolean isTelemetryClient() {
        return true;
    }

    public TelemetryServiceClient(Context context, Looper looper, ClientTarget clientTarget, AssuranceSessionCallbacks assuranceSessionCallbacks, AssuranceSocketListener assuranceSocketListener) {
        super(context, looper, 270, clientTarget, assuranceSessionCallbacks, assuranceSocketListener);
    }
}
