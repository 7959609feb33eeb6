/*
 * Declares a Binder callback contract for a Street View panorama, with methods named for lifecycle
 * steps, state saving through a Bundle, and exchange of wrapped objects. Every method declares
 * RemoteException because a call may cross a process boundary.
 */
package app.registration;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import javax.annotation.Nullable;

public interface PanoramaCallbacks extends IInterface {
    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * The options and the bundle are marked nullable, so implementations must accept either one
     * being absent.
     */
    void onGetPanorama(IObjectWrapper eventType, @Nullable StreetViewPanoramaOptions streetViewPanoramaOptions, @Nullable Bundle bundle) throws RemoteException;

    void onTabChange(com.google.android.gms.maps.internal.zzbp listener) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onSaveState(Bundle bundle) throws RemoteException;

    void onFinish() throws RemoteException;

    IObjectWrapper onTransact(IObjectWrapper eventType, IObjectWrapper secondEventType, Bundle bundle) throws RemoteException;

    void onCancel() throws RemoteException;

    void onInit(Bundle bundle) throws RemoteException;
}
